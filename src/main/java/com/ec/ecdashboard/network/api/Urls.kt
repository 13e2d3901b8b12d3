package com.ec.ecdashboard.network.api

/**
 * Nothing is kept per instance, so callers read the values as Urls.SIGN_IN without building a
 * Urls.
 */
class Urls {
    /**
     * Declared as const val in a companion object, these are compile-time constants and so may be
     * used as annotation arguments.
     */
    companion object {
        // Base Url
        const val BASE_URL = "https://backend.example/api/v1/"

        // base urls params
        const val SIGN_IN = "login"
        const val LOGOUT = "logout"
        const val USER_EXISTS = "user-exists"
        const val SOCIAL_REGISTER = "social-register"
        const val FORGOT_PASSWORD = "forgotpassword"
        /**
         * This path nests under the same segment as FORGOT_PASSWORD, so renaming that route on the
         * server affects both.
         */
        const val PASSWORD_UPDATE = "forgotpassword/update"
        const val REGISTER_USER = "register"

        //get users for creating new message
        const val USERS = "users"
        const val GET_USERS = "get-users"
        /**
         * GET_GROUPS, GROUP and CREATE_GROUP all hold "groups" as separate constants, so moving
         * that route means editing all three.
         */
        const val GET_GROUPS = "groups"
        const val GET_MY_CONTACTS_USERS = "my-contacts"


        const val GET_NEW_MESSAGE_USERS = "users-list"

        //actual conversations api
        const val CONVERSATIONS = "conversation"
        const val CONVERSATIONS_MESSAGE_DELETE = "conversations/message/delete"
        const val CONVERSATIONS_MULTIPLE_DELETE = "conversations/multiple_delete"
        const val CONVERSATIONS_ACTIVE = "conversations"
        const val ARCHIVE_CONVERSATIONS_LIST = "archive-conversations"
        const val CONVERSATIONS_ARCHIVE = "conversations/archive-chat"

        // Profile data Params
        const val GET_PROFILE_DATA = "user"
        const val EDIT_PROFILE_DATA = "profile/update"
        const val GET_REGISTRATION_LOGIN = "get_registration_data"

        //Password
        const val PASSWORD_CHANGE = "password/update"

        //Block Unblock
        const val BLOCK_UNBLOCK_USER = "users/block-unblock"
        const val BLOCKED_USERS = "blocked-users"
        const val REPORT_USER = "report-user"

        //Make Admin
        const val MAKE_ADMIN = "make-admin"
        const val DISMISS_AS_ADMIN = "dismiss-as-admin"

        //Group
        const val GROUP = "groups"
        const val CREATE_GROUP = "groups"
        /**
         * These group segments carry no "groups/" prefix, so used alone they resolve directly
         * under the root, e.g. .../api/v1/leave.
         */
        const val GROUP_LEAVE = "leave"
        const val GROUP_REMOVE = "remove"
        const val GROUP_MEMBERS = "members"
        const val GROUP_ADD_MEMBERS = "add-members"

        //Send Message
        const val SEND_MESSAGE = "send-message"

        //Read Message
        const val READ_MESSAGE = "read-message"

        //Send Message Upload File
        const val SEND_MESSAGE_UPLOAD_FILE = "file-upload"


        // vbc endpoints
        const val VBC_MAIN_HOME = "vbc/home"
        const val VBC_SUBSCRIBE = "vbc/subscription"
        /**
         * Unlike its neighbours, this path has no "vbc/" prefix, so it resolves to
         * .../api/v1/events.
         */
        const val VBC_EVENTS = "events"
        const val VBC_TRAINER_RATING = "vbc/trainer-rating"
        const val VBC_INSTRUCTOR_DETAIL = "vbc/trainer-details"
        /**
         * {trainer_id} is sent literally unless it is replaced, e.g. with 7, giving
         * vbc/get-trainer-ratings/7.
         */
        const val VBC_INSTRUCTOR_RATINGS = "vbc/get-trainer-ratings/{trainer_id}"
        const val VBC_SUBSCRIBE_TRAINER = "vbc/subscribe-trainer"
        const val VBC_CATEGORIES = "vbc/get-categories"
        const val VBC_COURSES = "vbc/courses"
        const val VBC_LIKE_COURSE = "vbc/like-course"
        const val VBC_DISLIKE_COURSE = "vbc/dislike-course"
        const val VBC_COURSE_RATING = "vbc/rating"
        const val VBC_SAVE_COURSE_COMMENT = "vbc/course-comment"
        const val VBC_LIKE_COURSE_COMMENT = "vbc/like-course-comment"
        const val VBC_GET_COURSE_RATINGS = "vbc/get-course-ratings/{course_id}"
        const val VBC_GET_FAV_COURSES = "vbc/favourites"
        const val VBC_GET_CONTINUE_WATCHING_COURSES = "vbc/continue-watching"
        const val VBC_GET_COURSE_COMMENT = "vbc/get-course-comments/{course_id}"
        const val VBC_GET_MORE_COURSE_RATINGS = "vbc/more-course-ratings/{course_id}"
        const val VBC_LECTURES = "vbc/lectures"
        const val VBC_LECTURE_COURSE_DETAILS_LIST = "vbc/playlist/{lecture_id}"
        const val VBC_LIKE_LECTURE = "vbc/like-lecture"
        const val VBC_DISLIKE_LECTURE = "vbc/dislike-lecture"
        const val VBC_SAVE_LECTURE_RATING = "vbc/save-lecture-rating"
        const val VBC_LECTURE_SAVE_COMMENT = "vbc/save-comment"
        const val VBC_LECTURE_FAV = "vbc/favourite"
        const val VBC_LECTURE_MARK_AS_COMPLETED = "vbc/lect-mark-comp"
        const val VBC_LECTURE_SAVE_NOTES = "vbc/save-notes"
        const val VBC_LECTURE_UPDATE_NOTES = "vbc/update-notes"
        /**
         * The segment is the singular "delete-note" while its siblings use "notes", so the
         * spelling must match exactly.
         */
        const val VBC_LECTURE_DELETE_NOTES = "vbc/delete-note/{notes_id}"
        const val VBC_NOTES_MARK_PRIVATE_PUBLIC = "vbc/notes-visuality"
        const val VBC_LIKE_LECTURE_COMMENT = "vbc/like-comment"
        const val VBC_GET_LECTURE_COMMENT = "vbc/get-comments/{lecture_id}"
        const val VBC_GET_LECTURE_NOTES = "vbc/get-notes/{lecture_id}"

        //lecture rating details
        const val VBC_GET_LECTURE_RATING_DETAILS = "vbc/get-rating-details/{lecture_id}"

        //list all lecture rating
        const val VBC_GET_MORE_LECTURE_RATING = "vbc/more-lecture-ratings/{lecture_id}"

        //list all lecture resources
        const val VBC_GET_LECTURE_RESOURCES = "vbc/get-resources/{lecture_id}"

        //get nearby Users
        const val VBC_NEAR_ME_USERS = "vbc/near-me-users"
        const val VBC_SAVE_LOCATION = "vbc/save-location"
        const val VBC_SEARCH_COURSES = "vbc/search-courses"
    }
}
