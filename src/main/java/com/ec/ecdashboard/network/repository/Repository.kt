/*
 * Wraps the ApiInterface calls in one method each, so callers can reach every endpoint through a
 * single object. Seven methods (login, registration, social registration, user exists,
 * registration data and both forgot-password steps) forward their arguments unchanged. Every other
 * method first builds an authorization value by joining BEARER and the caller's token, then passes
 * it in front of the remaining arguments. Each method returns ApiInterface's Observable as is:
 * nothing here subscribes, picks a scheduler, retries, caches or maps results, so threading, error
 * handling and when the request runs belong to the caller. The only shared state is the injected
 * ApiInterface and the constant prefix, and no method depends on another having run first.
 */
package com.ec.ecdashboard.network.repository

import com.ec.ecdashboard.network.api.ApiInterface
import com.ec.ecdashboard.network.response.ActiveConversationsResponse
import com.ec.ecdashboard.network.response.AddGroupMembersResponse
import com.ec.ecdashboard.network.response.ArchiveConversationResponse
import com.ec.ecdashboard.network.response.ArchivedConversationsResponse
import com.ec.ecdashboard.network.response.BlockUnblockUserResponse
import com.ec.ecdashboard.network.response.BlockedUsersResponse
import com.ec.ecdashboard.network.response.CommentLikeResponse
import com.ec.ecdashboard.network.response.ConversationMessagesDeleteResponse
import com.ec.ecdashboard.network.response.CourseLecturesListResponse
import com.ec.ecdashboard.network.response.CreateGroupResponse
import com.ec.ecdashboard.network.response.DeleteConversationsEveryoneResponse
import com.ec.ecdashboard.network.response.DeleteMessagesResponse
import com.ec.ecdashboard.network.response.EditProfileResponse
import com.ec.ecdashboard.network.response.ForgotPasswordUpdateResponse
import com.ec.ecdashboard.network.response.GetAllUsersResponse
import com.ec.ecdashboard.network.response.GetGroupInfoResponse
import com.ec.ecdashboard.network.response.GetGroupsResponse
import com.ec.ecdashboard.network.response.GetMoreRatingsDetailResponse
import com.ec.ecdashboard.network.response.GetProfileDataResponse
import com.ec.ecdashboard.network.response.GetRatingDetailResponse
import com.ec.ecdashboard.network.response.GetRegistrationDataResponse
import com.ec.ecdashboard.network.response.GroupMemberDismissAsAdminResponse
import com.ec.ecdashboard.network.response.GroupMemberMakeAdminResponse
import com.ec.ecdashboard.network.response.InstructorDetailResponse
import com.ec.ecdashboard.network.response.InstructorRatingResponse
import com.ec.ecdashboard.network.response.InstructorRatingsReviewsResponse
import com.ec.ecdashboard.network.response.InstructorSubscribeResponse
import com.ec.ecdashboard.network.response.LeaveGroupResponse
import com.ec.ecdashboard.network.response.LectureDeleteNoteResponse
import com.ec.ecdashboard.network.response.LectureGetCommentsResponse
import com.ec.ecdashboard.network.response.LectureNotesListResponse
import com.ec.ecdashboard.network.response.LectureResourcesResponse
import com.ec.ecdashboard.network.response.LectureSaveCommentResponse
import com.ec.ecdashboard.network.response.LectureSaveNoteResponse
import com.ec.ecdashboard.network.response.LectureUpdateNoteResponse
import com.ec.ecdashboard.network.response.LikeDislikeResponse
import com.ec.ecdashboard.network.response.LocationSaveResponse
import com.ec.ecdashboard.network.response.LoginResponse
import com.ec.ecdashboard.network.response.LogoutResponse
import com.ec.ecdashboard.network.response.MainVBCHomeResponse
import com.ec.ecdashboard.network.response.MembersAroundMeResponse
import com.ec.ecdashboard.network.response.MyContactsUsersResponse
import com.ec.ecdashboard.network.response.NewMessagesUsersResponse
import com.ec.ecdashboard.network.response.ReadMessageResponse
import com.ec.ecdashboard.network.response.RegisterResponse
import com.ec.ecdashboard.network.response.RemoveGroupMemberResponse
import com.ec.ecdashboard.network.response.RemoveGroupResponse
import com.ec.ecdashboard.network.response.ReportChatUserResponse
import com.ec.ecdashboard.network.response.SendMessageResponse
import com.ec.ecdashboard.network.response.SendMessageUploadFileResponse
import com.ec.ecdashboard.network.response.UpdateGroupResponse
import com.ec.ecdashboard.network.response.UserConversationResponse
import com.ec.ecdashboard.network.response.VBCCategoriesResponse
import com.ec.ecdashboard.network.response.VBCContinueWatchingCourseResponse
import com.ec.ecdashboard.network.response.VBCCoursesResponse
import com.ec.ecdashboard.network.response.VBCEventsResponse
import com.ec.ecdashboard.network.response.VBCFavCoursesResponse
import com.ec.ecdashboard.network.response.VBCLectureFavouriteResponse
import com.ec.ecdashboard.network.response.VBCLectureMarkCompletedResponse
import com.ec.ecdashboard.network.response.VBCLectureNotePrivatePublicResponse
import com.ec.ecdashboard.network.response.VBCLecturesResponse
import com.ec.ecdashboard.network.response.VBCRatingResponse
import com.ec.ecdashboard.network.response.VBCSearchResponse
import com.ec.ecdashboard.network.response.VBCSubscrbeResponse
import com.ec.ecdashboard.network.response.ForgotPasswordResponse

import io.reactivex.Observable

import okhttp3.MultipartBody

import retrofit2.http.Part

/**
 * Keeps no mutable state and never stores a token: every authorized method takes the token as an
 * argument, so a changed token applies on the very next call without building a new Repository.
 */
class Repository(private val apiCallInterface: ApiInterface) {
    /**
     * Prefix for every authorization value, built anew on each call; the trailing space separates
     * scheme and token, so "abc" becomes "Bearer abc". The token parameters are nullable and
     * Kotlin's string + writes null as "null", so a null token yields "Bearer null". A token that
     * already carries the prefix yields "Bearer Bearer abc".
     */
    private val BEARER: String = "Bearer "

    /**
     * Sends the credential map without any header; this class does not check which keys it must
     * hold, that is left to ApiInterface and the server.
     */
    fun executeLogin(parameters: Map<String, String>): Observable<LoginResponse> {
        return apiCallInterface.SignInWithEmail(parameters)
    }

    /**
     * Unauthenticated like login, but its result type is RegisterResponse, while the social
     * variant below yields LoginResponse.
     */
    fun executeRegistration(parameters: Map<String, String>): Observable<RegisterResponse> {
        return apiCallInterface.Register(parameters)
    }

    /**
     * Shares LoginResponse with executeLogin and executeUserExists, so one handler for that type
     * can serve all three results.
     */
    fun executeSocialRegistration(parameters: Map<String, String>): Observable<LoginResponse> {
        return apiCallInterface.SocialRegister(parameters)
    }

    /**
     * Needs no token, so it can be called before the user has one; the map goes through unchanged.
     */
    fun executeUserExists(parameters: Map<String, String>): Observable<LoginResponse> {
        return apiCallInterface.UserExists(parameters)
    }

    /**
     * Builds the header from the token given to this call, then passes the profile fields in the
     * map unchanged.
     */
    fun executeEditProfile(
        authorizationToken: String?,
        parameters: Map<String, String>
    ): Observable<EditProfileResponse> {
        return apiCallInterface.EditProfile(BEARER + authorizationToken, parameters)
    }

    /**
     * Takes no arguments and sends no header, so it can run before any token exists.
     */
    fun executeGetRegistrationData(): Observable<GetRegistrationDataResponse> {
        return apiCallInterface.GetRegistrationData()
    }

    fun executeGetProfileData(authorizationToken: String?): Observable<GetProfileDataResponse> {
        return apiCallInterface.GetProfileData(BEARER + authorizationToken)
    }

    /**
     * The two forgot-password calls are both unauthenticated and are not linked here; any value
     * from the first response that the second step needs must be copied into its map by the
     * caller.
     */
    fun executeForgotPassword(parameters: Map<String, String>): Observable<ForgotPasswordResponse> {
        return apiCallInterface.ForgotPassword(parameters)
    }

    /**
     * Returns ForgotPasswordUpdateResponse, the same type executePasswordChange uses, so both
     * results can be handled alike.
     */
    fun executeForgotPasswordUpdate(parameters: Map<String, String>): Observable<ForgotPasswordUpdateResponse> {
        return apiCallInterface.ForgotPasswordUpdate(parameters)
    }

    /**
     * Unlike executeForgotPasswordUpdate, which shares its result type, this call sends the bearer
     * header along with the map.
     */
    fun executePasswordChange(
        authorizationToken: String?,
        parameters: Map<String, String>
    ): Observable<ForgotPasswordUpdateResponse> {
        return apiCallInterface.PasswordChange(BEARER + authorizationToken, parameters)
    }

    //Chat Api Calls
    fun executeGetNewMessagesUsersData(authorizationToken: String?): Observable<NewMessagesUsersResponse> {
        // Sends only the header; the user list in the response depends on whose token is sent.
        return apiCallInterface.GetNewMessagesUsers(BEARER + authorizationToken)
    }

    fun executeGetMyContactsUsersData(authorizationToken: String?): Observable<MyContactsUsersResponse> {
        return apiCallInterface.GetMyContactsUsers(BEARER + authorizationToken)
    }

    fun executeGetGroupsData(authorizationToken: String?): Observable<GetGroupsResponse> {
        return apiCallInterface.GetGroups(BEARER + authorizationToken)
    }

    /**
     * Adds only the header to whatever the map holds; this class does not read or validate the
     * entries.
     */
    fun executeBlockUnblockUser(
        authorizationToken: String?,
        parameters: Map<String, String>
    ): Observable<BlockUnblockUserResponse> {
        return apiCallInterface.BlockUnblockUser(BEARER + authorizationToken, parameters)
    }

    fun executeGetBlockedUsersData(authorizationToken: String?): Observable<BlockedUsersResponse> {
        return apiCallInterface.GetBlockedUsers(BEARER + authorizationToken)
    }

    /**
     * The message content travels in the map; attachments go through executeSendMessageUploadFile,
     * a separate request with its own response type.
     */
    fun executeSendMessage(
        authorizationToken: String?,
        parameters: Map<String, String>
    ): Observable<SendMessageResponse> {
        return apiCallInterface.SendMessage(BEARER + authorizationToken, parameters)
    }

    /**
     * The file arrives already wrapped as a MultipartBody.Part, so its field name, filename and
     * body are built by the caller; this method adds only the header.
     */
    fun executeSendMessageUploadFile(
        authorizationToken: String?,
        @Part file: MultipartBody.Part
    ): Observable<SendMessageUploadFileResponse> {
        return apiCallInterface.SendMessageUploadFile(BEARER + authorizationToken, file)
    }

    /**
     * toId and isGroup are plain nullable strings, not typed ids or booleans, and are passed in
     * the same order without conversion or null checks.
     */
    fun executeGetUserConversation(
        authorizationToken: String?,
        toId: String?,
        isGroup: String?
    ): Observable<UserConversationResponse> {
        return apiCallInterface.GetUserConversation(BEARER + authorizationToken, toId, isGroup)
    }

    fun executeActiveConversations(authorizationToken: String?): Observable<ActiveConversationsResponse> {
        return apiCallInterface.GetActiveConversation(BEARER + authorizationToken)
    }

    /**
     * Map values may be null here, unlike most maps in this class, so entries holding null reach
     * DeleteMessages untouched.
     */
    fun executeDeleteMessages(
        authorizationToken: String?,
        parameters: Map<String, String?>
    ): Observable<DeleteMessagesResponse> {
        return apiCallInterface.DeleteMessages(BEARER + authorizationToken, parameters)
    }

    /**
     * Same nullable-value map as executeDeleteMessages, but it goes to ArchiveMessages and yields
     * ArchiveConversationResponse.
     */
    fun executeArchiveMessages(
        authorizationToken: String?,
        parameters: Map<String, String?>
    ): Observable<ArchiveConversationResponse> {
        return apiCallInterface.ArchiveMessages(BEARER + authorizationToken, parameters)
    }

    /**
     * One of two overloads with this name. Kotlin picks this one for a map argument and the next
     * one for a List<Int>; both call DeleteConversationMessages with the argument unchanged.
     */
    fun executeDeleteConversationMessages(
        authorizationToken: String?,
        parameters: Map<String, String>
    ): Observable<ConversationMessagesDeleteResponse> {
        return apiCallInterface.DeleteConversationMessages(BEARER + authorizationToken, parameters)
    }

    /**
     * A List<Int> argument selects this overload over the map one; for example, listOf(3, 7) is
     * forwarded as that list, with no map wrapped around it.
     */
    fun executeDeleteConversationMessages(
        authorizationToken: String?,
        jsonObject: List<Int>
    ): Observable<ConversationMessagesDeleteResponse> {
        return apiCallInterface.DeleteConversationMessages(BEARER + authorizationToken, jsonObject)
    }

    /**
     * Sends only the header and cid; a null cid is passed on unchanged.
     */
    fun executeDeleteConversationEveryoneMessages(
        authorizationToken: String?,
        cid: String?
    ): Observable<DeleteConversationsEveryoneResponse> {
        return apiCallInterface.DeleteConversationEveryoneMessages(
            BEARER + authorizationToken,
            cid
        )
    }

    /**
     * Returns archived conversations, so conversations archived through executeArchiveMessages
     * would be fetched here, not through executeActiveConversations.
     */
    fun executeGetArchivedConversations(authorizationToken: String?): Observable<ArchivedConversationsResponse> {
        return apiCallInterface.GetArchivedConversation(BEARER + authorizationToken)
    }

    /**
     * One request carries both a map and a list of ids, forwarded in the same order they are
     * declared: header, parameters, ids.
     */
    fun executeReadMessages(
        authorizationToken: String?,
        parameters: Map<String, String>,
        ids: List<Int>
    ): Observable<ReadMessageResponse> {
        return apiCallInterface.ReadMessages(
            BEARER + authorizationToken,
            parameters,
            ids
        )
    }

    /**
     * Sends the report fields in the map with the header and does no local checks.
     */
    fun executeReportChat(
        authorizationToken: String?,
        parameters: Map<String, String>
    ): Observable<ReportChatUserResponse> {
        return apiCallInterface.ReportChat(BEARER + authorizationToken, parameters)
    }

    /**
     * Sends only the header and yields GetAllUsersResponse.
     */
    fun executeGetAllUsers(authorizationToken: String?): Observable<GetAllUsersResponse> {
        return apiCallInterface.GetAllUsers(BEARER + authorizationToken)
    }

    /**
     * With a file part this four-argument overload is chosen; the header, map, id list and file go
     * to CreateGroup in the order they are declared.
     */
    fun executeCreateGroup(
        authorizationToken: String?,
        parameters: Map<String, String>,
        usersIds: List<Int>,
        @Part file: MultipartBody.Part
    ): Observable<CreateGroupResponse> {
        return apiCallInterface.CreateGroup(BEARER + authorizationToken, parameters, usersIds, file)
    }

    /**
     * Without a file, Kotlin resolves to this overload, which calls the CreateGroup variant that
     * has no file part; parameters2 takes the place usersIds holds in the overload above.
     */
    fun executeCreateGroup(
        authorizationToken: String?,
        parameters: Map<String, String>,
        parameters2: List<Int>
    ): Observable<CreateGroupResponse> {
        return apiCallInterface.CreateGroup(BEARER + authorizationToken, parameters, parameters2)
    }

    /**
     * groupId is nullable and passed on unchanged; the same holds for executeRemoveGroup below.
     */
    fun executeLeaveGroup(
        authorizationToken: String?,
        groupId: String?
    ): Observable<LeaveGroupResponse> {
        return apiCallInterface.LeaveGroup(BEARER + authorizationToken, groupId)
    }

    fun executeRemoveGroup(
        authorizationToken: String?,
        groupId: String?
    ): Observable<RemoveGroupResponse> {
        return apiCallInterface.RemoveGroup(BEARER + authorizationToken, groupId)
    }

    /**
     * groupId comes before userId here and in the RemoveGroupMember call, so the order of the two
     * ids is the same on both sides.
     */
    fun executeRemoveGroupMember(
        authorizationToken: String?,
        groupId: String?,
        userId: String?
    ): Observable<RemoveGroupMemberResponse> {
        return apiCallInterface.RemoveGroupMember(BEARER + authorizationToken, groupId, userId)
    }

    /**
     * The repository name differs from ApiInterface's AddGroupMembers; all ids in the list go out
     * in one request rather than one call per member.
     */
    fun executeAddMemberGroup(
        authorizationToken: String?,
        groupId: String?,
        userIds: List<Int>
    ): Observable<AddGroupMembersResponse> {
        return apiCallInterface.AddGroupMembers(BEARER + authorizationToken, groupId, userIds)
    }

    /**
     * Same argument order as removal: header, groupId, userId.
     */
    fun executeGroupMemberMakeAdmin(
        authorizationToken: String?,
        groupId: String?,
        userId: String?
    ): Observable<GroupMemberMakeAdminResponse> {
        return apiCallInterface.GroupMemberMakeAdmin(BEARER + authorizationToken, groupId, userId)
    }

    /**
     * Maps to ApiInterface.GroupMemberDismissAsAdmin, whose name differs from this method's;
     * search for that name when tracing the endpoint.
     */
    fun executeGroupMemberRemoveAdmin(
        authorizationToken: String?,
        groupId: String?,
        userId: String?
    ): Observable<GroupMemberDismissAsAdminResponse> {
        return apiCallInterface.GroupMemberDismissAsAdmin(BEARER + authorizationToken, groupId, userId)
    }

    /**
     * Sends the header and groupId only.
     */
    fun executeGetGroupInfo(
        authorizationToken: String?,
        groupId: String?
    ): Observable<GetGroupInfoResponse> {
        return apiCallInterface.GetGroupInfo(BEARER + authorizationToken, groupId)
    }

    /**
     * Takes parameters before groupId but passes groupId before parameters to UpdateGroup, so
     * callers must follow this method's order, not the API's. For example,
     * executeUpdateGroupResponse(t, map, "5") calls UpdateGroup("Bearer t", "5", map).
     */
    fun executeUpdateGroupResponse(
        authorizationToken: String?,
        parameters: Map<String, String>,
        groupId: String?
    ): Observable<UpdateGroupResponse> {
        return apiCallInterface.UpdateGroup(BEARER + authorizationToken, groupId, parameters)
    }

    /**
     * Same reordering as executeUpdateGroupResponse, with the file part added last; choose this
     * method only when a new file comes along with the update.
     */
    fun executeUpdateGroupWithFileResponse(
        authorizationToken: String?,
        parameters: Map<String, String>,
        groupId: String?,
        @Part file: MultipartBody.Part
    ): Observable<UpdateGroupResponse> {
        return apiCallInterface.UpdateGroupWithFile(BEARER + authorizationToken, groupId, parameters, file)
    }


    /**
     * Sends only the header; categories need no further arguments.
     */
    fun executeGetVBCCategories(authorizationToken: String?): Observable<VBCCategoriesResponse> {
        return apiCallInterface.VBCCategories(BEARER + authorizationToken)
    }

    fun executeGetVBCCourses(
        authorizationToken: String?,
        categoryId: String?
    ): Observable<VBCCoursesResponse> {
        // categoryId is nullable and forwarded as is, so a null id reaches VBCCourses unchanged.
        return apiCallInterface.VBCCourses(BEARER + authorizationToken, categoryId)
    }

    /**
     * Favourite and continue-watching lists each use a separate method and a separate response
     * type, and each sends only the header.
     */
    fun executeGetVBCFavCourses(authorizationToken: String?): Observable<VBCFavCoursesResponse> {
        return apiCallInterface.GetVBCFavCourses(BEARER + authorizationToken)
    }

    fun executeGetVBCContinueWatchingCourses(authorizationToken: String?): Observable<VBCContinueWatchingCourseResponse> {
        return apiCallInterface.GetVBCContinueWatchingCourses(BEARER + authorizationToken)
    }

    fun executeGetVBCLectures(
        authorizationToken: String?,
        courseId: String?
    ): Observable<VBCLecturesResponse> {
        // Lectures are fetched per course; courseId goes through unchanged.
        return apiCallInterface.VBCLectures(BEARER + authorizationToken, courseId)
    }

    /**
     * Calls ApiInterface.VBCCatSub, whose name differs from this method's, so search for that name
     * when tracing this request.
     */
    fun executeVBCSubscribeUnsubscribe(
        authorizationToken: String?,
        parameters: Map<String, String>
    ): Observable<VBCSubscrbeResponse> {
        return apiCallInterface.VBCCatSub(BEARER + authorizationToken, parameters)
    }

    /**
     * Sends the favourite request's map with the header; the map is not checked here.
     */
    fun executeVBCLectureFav(
        authorizationToken: String?,
        parameters: Map<String, String>
    ): Observable<VBCLectureFavouriteResponse> {
        return apiCallInterface.VBCLectureFav(BEARER + authorizationToken, parameters)
    }

    /**
     * Sends the header and instructorId only.
     */
    fun executeGetInstructorDetail(
        authorizationToken: String?,
        instructorId: String?
    ): Observable<InstructorDetailResponse> {
        return apiCallInterface.GetInstructorDetail(BEARER + authorizationToken, instructorId)
    }

    /**
     * Sends only the header and yields MainVBCHomeResponse.
     */
    fun executeGetMainVBCHomeData(authorizationToken: String?): Observable<MainVBCHomeResponse> {
        return apiCallInterface.GetMainVBCHome(BEARER + authorizationToken)
    }

    /**
     * Instructor subscription uses its own endpoint and InstructorSubscribeResponse, apart from
     * the category subscription in executeVBCSubscribeUnsubscribe.
     */
    fun executeVBCInstructorSub(
        authorizationToken: String?,
        parameters: Map<String, String>
    ): Observable<InstructorSubscribeResponse> {
        return apiCallInterface.VBCInstructorSub(BEARER + authorizationToken, parameters)
    }

    /**
     * Trainer rating yields InstructorRatingResponse, while the course and lecture ratings below
     * both yield VBCRatingResponse.
     */
    fun executeVBCTrainerRating(
        authorizationToken: String?,
        parameters: Map<String, String>
    ): Observable<InstructorRatingResponse> {
        return apiCallInterface.VBCTrainerRating(BEARER + authorizationToken, parameters)
    }

    /**
     * Same result type as executeVBCLectureRating; only the ApiInterface method differs.
     */
    fun executeVBCCourseRating(
        authorizationToken: String?,
        parameters: Map<String, String>
    ): Observable<VBCRatingResponse> {
        return apiCallInterface.VBCCourseRating(BEARER + authorizationToken, parameters)
    }

    fun executeVBCLectureRating(
        authorizationToken: String?,
        parameters: Map<String, String>
    ): Observable<VBCRatingResponse> {
        return apiCallInterface.VBCLectureRating(BEARER + authorizationToken, parameters)
    }

    /**
     * Map values may be null and are passed to VBCLectureMarkCompleted without filtering.
     */
    fun executeVBCLectureMarkCompleted(
        authorizationToken: String?,
        parameters: Map<String, String?>
    ): Observable<VBCLectureMarkCompletedResponse> {
        return apiCallInterface.VBCLectureMarkCompleted(BEARER + authorizationToken, parameters)
    }

    /**
     * Saving and updating a note both pass a map, while deleting takes only noteId; each has its
     * own response type.
     */
    fun executeVBCLectureSaveNotes(
        authorizationToken: String?,
        parameters: Map<String, String>
    ): Observable<LectureSaveNoteResponse> {
        return apiCallInterface.VBCLectureSaveNotes(BEARER + authorizationToken, parameters)
    }

    fun executeVBCLectureUpdateNotes(
        authorizationToken: String?,
        parameters: Map<String, String>
    ): Observable<LectureUpdateNoteResponse> {
        return apiCallInterface.VBCLectureUpdateNotes(BEARER + authorizationToken, parameters)
    }

    /**
     * The note is named by noteId alone; a null id is forwarded unchanged.
     */
    fun executeLectureDeleteNotes(
        authorizationToken: String?,
        noteId: String?
    ): Observable<LectureDeleteNoteResponse> {
        return apiCallInterface.VBCLectureDeleteNotes(BEARER + authorizationToken, noteId)
    }

    /**
     * Lecture comments go to VBCLectureSaveComment; course comments use
     * executeVBCCourseSaveComment, which has the same response type.
     */
    fun executeVBCLectureSaveComment(
        authorizationToken: String?,
        parameters: Map<String, String>
    ): Observable<LectureSaveCommentResponse> {
        return apiCallInterface.VBCLectureSaveComment(BEARER + authorizationToken, parameters)
    }

    /**
     * Takes only lectureId; executeMoreLectureRatings below adds a parameter map and returns
     * GetMoreRatingsDetailResponse.
     */
    fun executeLectureRatingDetails(
        authorizationToken: String?,
        lectureId: String?
    ): Observable<GetRatingDetailResponse> {
        return apiCallInterface.GetLectureRatingDetails(BEARER + authorizationToken, lectureId)
    }

    /**
     * Calls GetLectureRatings, whose name differs from this method's, and passes lectureId before
     * the map, the same order as here.
     */
    fun executeMoreLectureRatings(
        authorizationToken: String?,
        lectureId: String?,
        parameters: Map<String, String>
    ): Observable<GetMoreRatingsDetailResponse> {
        return apiCallInterface.GetLectureRatings(
            BEARER + authorizationToken,
            lectureId,
            parameters
        )
    }

    /**
     * Sends the header and lectureId and yields LectureNotesListResponse.
     */
    fun executeGetLectureNotes(
        authorizationToken: String?,
        lectureId: String?
    ): Observable<LectureNotesListResponse> {
        return apiCallInterface.GetLectureNotes(BEARER + authorizationToken, lectureId)
    }

    /**
     * The lecture like and dislike maps allow null values, while the course like and dislike maps
     * further down do not; all four yield LikeDislikeResponse.
     */
    fun executeVBCLectureLike(
        authorizationToken: String?,
        parameters: Map<String, String?>
    ): Observable<LikeDislikeResponse> {
        return apiCallInterface.VBCLectureLike(BEARER + authorizationToken, parameters)
    }

    fun executeVBCLectureDislike(
        authorizationToken: String?,
        parameters: Map<String, String?>
    ): Observable<LikeDislikeResponse> {
        return apiCallInterface.VBCLectureDislike(BEARER + authorizationToken, parameters)
    }

    /**
     * Comment likes yield CommentLikeResponse, apart from the lecture like result type.
     */
    fun executeVBCLectureLikeComment(
        authorizationToken: String?,
        parameters: Map<String, String>
    ): Observable<CommentLikeResponse> {
        return apiCallInterface.VBCLectureLikeComment(BEARER + authorizationToken, parameters)
    }

    /**
     * Course comments reuse LectureSaveCommentResponse, so one handler can serve both lecture and
     * course comment saves.
     */
    fun executeVBCCourseSaveComment(
        authorizationToken: String?,
        parameters: Map<String, String>
    ): Observable<LectureSaveCommentResponse> {
        return apiCallInterface.VBCCourseSaveComment(BEARER + authorizationToken, parameters)
    }

    /**
     * lectureId goes before the map; the same order holds in the GetLectureComments call.
     */
    fun executeGetLectureComments(
        authorizationToken: String?,
        lectureId: String?,
        parameters: Map<String, String>
    ): Observable<LectureGetCommentsResponse> {
        return apiCallInterface.GetLectureComments(
            BEARER + authorizationToken,
            lectureId,
            parameters
        )
    }

    /**
     * Reuses LectureGetCommentsResponse for course comments, with the id first and the map second,
     * as for lectures.
     */
    fun executeGetCourseComment(
        authorizationToken: String?,
        courseId: String?,
        parameters: Map<String, String>
    ): Observable<LectureGetCommentsResponse> {
        return apiCallInterface.GetCourseComment(BEARER + authorizationToken, courseId, parameters)
    }

    /**
     * Map values here are non-null, unlike executeVBCLectureLike, so a map with null entries will
     * not compile against this method.
     */
    fun executeVBCCourseLike(
        authorizationToken: String?,
        parameters: Map<String, String>
    ): Observable<LikeDislikeResponse> {
        return apiCallInterface.VBCCourseLike(BEARER + authorizationToken, parameters)
    }

    fun executeVBCCourseDislike(
        authorizationToken: String?,
        parameters: Map<String, String>
    ): Observable<LikeDislikeResponse> {
        return apiCallInterface.VBCCourseDislike(BEARER + authorizationToken, parameters)
    }

    /**
     * Yields GetRatingDetailResponse, the same type as executeLectureRatingDetails; the next
     * method adds a map, as the lecture pair does.
     */
    fun executeGetCourseRatings(
        authorizationToken: String?,
        courseId: String?
    ): Observable<GetRatingDetailResponse> {
        return apiCallInterface.GetCourseRating(BEARER + authorizationToken, courseId)
    }

    fun executeGetMoreCourseRating(
        authorizationToken: String?,
        courseId: String?,
        parameters: Map<String, String>
    ): Observable<GetMoreRatingsDetailResponse> {
        return apiCallInterface.GetMoreCourseRating(
            BEARER + authorizationToken,
            courseId,
            parameters
        )
    }

    /**
     * Course comment likes share CommentLikeResponse with lecture comment likes.
     */
    fun executeVBCCourseLikeComment(
        authorizationToken: String?,
        parameters: Map<String, String>
    ): Observable<CommentLikeResponse> {
        return apiCallInterface.VBCCourseLikeComment(BEARER + authorizationToken, parameters)
    }

    /**
     * Calls GetVBCLectureCourseDetailsList with a lecture id, although the result type is
     * CourseLecturesListResponse.
     */
    fun executeGetLectureCourseDetails(
        authorizationToken: String?,
        lectureId: String?
    ): Observable<CourseLecturesListResponse> {
        return apiCallInterface.GetVBCLectureCourseDetailsList(
            BEARER + authorizationToken,
            lectureId
        )
    }

    /**
     * Calls ApiInterface.VBCNotesVisuality, whose name differs from this method's; the map is
     * forwarded unchanged.
     */
    fun executeVBCNotesPublicPrivate(
        authorizationToken: String?,
        parameters: Map<String, String>
    ): Observable<VBCLectureNotePrivatePublicResponse> {
        return apiCallInterface.VBCNotesVisuality(BEARER + authorizationToken, parameters)
    }

    /**
     * Sends the header and lectureId and yields LectureResourcesResponse.
     */
    fun executeGetLectureResources(
        authorizationToken: String?,
        lectureId: String?
    ): Observable<LectureResourcesResponse> {
        return apiCallInterface.GetVBCLectureResources(BEARER + authorizationToken, lectureId)
    }

    /**
     * Sends only the header; the server chooses which users come back.
     */
    fun executeGetVBCNearMeUsers(authorizationToken: String?): Observable<MembersAroundMeResponse> {
        return apiCallInterface.GetVBCNearMeUsers(BEARER + authorizationToken)
    }

    /**
     * Calls SaveCurrentLatLng; the map allows null values, so missing coordinates reach
     * ApiInterface as null entries rather than being dropped here.
     */
    fun executeSaveLocation(
        authorizationToken: String?,
        parameters: Map<String, String?>
    ): Observable<LocationSaveResponse> {
        return apiCallInterface.SaveCurrentLatLng(BEARER + authorizationToken, parameters)
    }

    /**
     * The search terms travel in the map; the header is added as for the other authorized calls.
     */
    fun executeSearchCourses(
        authorizationToken: String?,
        parameters: Map<String, String>
    ): Observable<VBCSearchResponse> {
        return apiCallInterface.SearchCourses(BEARER + authorizationToken, parameters)
    }

    /**
     * trainerId goes before the map, the same order as in the GetVBCInstructorRatings call.
     */
    fun executeGetVBCInstructorRatingsReviews(
        authorizationToken: String?,
        trainerId: String?,
        parameters: Map<String, String>
    ): Observable<InstructorRatingsReviewsResponse> {
        return apiCallInterface.GetVBCInstructorRatings(
            BEARER + authorizationToken,
            trainerId,
            parameters
        )
    }

    /**
     * Sends only the header and yields VBCEventsResponse.
     */
    fun executeGetVBCEvents(authorizationToken: String?): Observable<VBCEventsResponse> {
        return apiCallInterface.GetVBCEvents(BEARER + authorizationToken)
    }

    /**
     * Sends only the header; since this class stores no token, clearing any token kept elsewhere
     * after logout is up to the caller.
     */
    fun executeLogout(authorizationToken: String?): Observable<LogoutResponse> {
        return apiCallInterface.LogoutUser(BEARER + authorizationToken)
    }
}
