/*
 * Declares the HTTP endpoints the app calls, as a Retrofit service interface whose implementation
 * Retrofit generates at runtime. Each method maps to one relative URL, resolved against the base
 * URL set where the Retrofit instance is built. Every method returns an RxJava Observable except
 * SendMessageUploadFileBasic, which returns a plain Call. An Observable needs an RxJava call
 * adapter registered and sends its request only when subscribed. Authenticated methods take the
 * token as their first argument and send it verbatim in the Authorization header, so the caller
 * must include any scheme prefix. Most requests carry their fields in the URL query string through
 * @QueryMap, even on POST, while a few use form, multipart or converter-serialized bodies.
 */
package com.ec.ecdashboard.network.api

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

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ApiInterface {

    /**
     * Takes no token, so it can run before sign-in, like the other calls up to SocialRegister
     * except PasswordChange.
     */
    @GET("get_registration_data")
    fun GetRegistrationData(): Observable<GetRegistrationDataResponse>

    /**
     * The map entries are URL-encoded into the query string and the POST body is empty. The reply
     * is parsed as LoginResponse, the same type SignInWithEmail and SocialRegister return.
     */
    @POST("user-exists")
    fun UserExists(@QueryMap params: Map<String, String>): Observable<LoginResponse>

    @POST("forgotpassword")
    fun ForgotPassword(@QueryMap params: Map<String, String>): Observable<ForgotPasswordResponse>

    /**
     * Its response type is reused by PasswordChange, so both flows parse the same reply shape.
     */
    @POST("forgotpassword/update")
    fun ForgotPasswordUpdate(@QueryMap params: Map<String, String>): Observable<ForgotPasswordUpdateResponse>

    /**
     * Same reply type as the reset flow, but this call needs the signed-in token.
     */
    @POST("password/update")
    fun PasswordChange(
        @Header("Authorization") token: String,
        @QueryMap params: Map<String, String>
    ): Observable<ForgotPasswordUpdateResponse>

    @POST("login")
    fun SignInWithEmail(
        @Body params: Map<String, String>
    ): Observable<LoginResponse>

    /**
     * Returns RegisterResponse, while SocialRegister on the next endpoint is parsed as
     * LoginResponse.
     */
    @POST("register")
    fun Register(@QueryMap params: Map<String, String>): Observable<RegisterResponse>

    @POST("social-register")
    fun SocialRegister(@QueryMap params: Map<String, String>): Observable<LoginResponse>

    @GET("user")
    fun GetProfileData(
        @Header("Authorization") token: String
    ): Observable<GetProfileDataResponse>


    /**
     * Profile fields go in the query string; an empty map sends a POST with no query and an empty
     * body.
     */
    @POST("profile/update")
    fun EditProfile(
        @Header("Authorization") token: String,
        @QueryMap params: Map<String, String>
    ): Observable<EditProfileResponse>

    /**
     * Same endpoint as SendMessageUploadFile but returns a Call. A Call sends nothing until
     * execute(), which blocks and must stay off the Android main thread, or enqueue() is invoked.
     * A Call runs only once; clone() gives a fresh one.
     */
    @Multipart
    @POST("file-upload")
    fun SendMessageUploadFileBasic(
        @Header("Authorization") token: String, @Part file: MultipartBody.Part
    ): Call<SendMessageUploadFileResponse>

    @Multipart
    @POST("file-upload")
    fun SendMessageUploadFile(
        @Header("Authorization") token: String, @Part file: MultipartBody.Part
    ): Observable<SendMessageUploadFileResponse>


    @GET("get-users")
    fun GetAllUsers(
        @Header("Authorization") token: String
    ): Observable<GetAllUsersResponse>

    @GET("my-contacts")
    fun GetMyContactsUsers(
        @Header("Authorization") token: String
    ): Observable<MyContactsUsersResponse>

    @GET("users-list")
    fun GetNewMessagesUsers(
        @Header("Authorization") token: String
    ): Observable<NewMessagesUsersResponse>

    @GET("conversations")
    fun GetActiveConversation(
        @Header("Authorization") token: String
    ): Observable<ActiveConversationsResponse>

    @GET("archive-conversations")
    fun GetArchivedConversation(
        @Header("Authorization") token: String
    ): Observable<ArchivedConversationsResponse>

    /**
     * toId fills the path segment and must be non-null, since Retrofit rejects a null path value.
     * If isGroup is null, the is_group parameter is simply left out. Example: toId "7" with
     * isGroup "1" requests users/7/conversation?is_group=1.
     */
    @GET("users/{to_id}/conversation")
    fun GetUserConversation(
        @Header("Authorization") token: String
        , @Path("to_id") toId: String?, @Query("is_group") isGroup: String?
    ): Observable<UserConversationResponse>

    /**
     * Report details go in the query string of a POST with an empty body.
     */
    @POST("report-user")
    fun ReportChat(
        @Header("Authorization") token: String,
        @QueryMap params: Map<String, String>
    ): Observable<ReportChatUserResponse>


    /**
     * Form-encoded overload. Each id becomes its own conversation_id[] field, so listOf(3, 5)
     * sends conversation_id[]=3&conversation_id[]=5, with the brackets percent-encoded in the
     * body. An empty list adds no field.
     */
    @FormUrlEncoded
    @POST("conversations/message/delete")
    fun DeleteConversationMessages(
        @Header("Authorization") token: String, @Field("conversation_id[]") ids: List<Int>
    ): Observable<ConversationMessagesDeleteResponse>

    /**
     * Second overload on the same path, chosen by Kotlin from the argument type: a Map here versus
     * a List<Int> above. It sends its entries in the query string and leaves the body empty.
     */
    @POST("conversations/message/delete")
    fun DeleteConversationMessages(
        @Header("Authorization") token: String,
        @QueryMap params: Map<String, String>
    ): Observable<ConversationMessagesDeleteResponse>

    /**
     * cid must be non-null. No other input is sent, so this POST has an empty body.
     */
    @POST("conversations/{cid}/delete")
    fun DeleteConversationEveryoneMessages(
        @Header("Authorization") token: String, @Path("cid") cid: String?
    ): Observable<DeleteConversationsEveryoneResponse>


    /**
     * The map values are typed nullable, but Retrofit throws IllegalArgumentException when a query
     * map holds a null value. Callers must drop or fill null entries first.
     */
    @POST("conversations/archive-chat")
    fun ArchiveMessages(
        @Header("Authorization") token: String,
        @QueryMap params: Map<String, String?>
    ): Observable<ArchiveConversationResponse>

    /**
     * Same null-value rule as ArchiveMessages: every value must be non-null when the call is
     * built.
     */
    @POST("conversations/multiple_delete")
    fun DeleteMessages(
        @Header("Authorization") token: String,
        @QueryMap params: Map<String, String?>
    ): Observable<DeleteMessagesResponse>

    /**
     * Uses two carriers at once: entries of params go into the URL, while ids go into the form
     * body as repeated ids[] fields.
     */
    @FormUrlEncoded
    @POST("read-message")
    fun ReadMessages(
        @Header("Authorization") token: String,
        @QueryMap params: Map<String, String>, @Field("ids[]") ids: List<Int>
    ): Observable<ReadMessageResponse>

    /**
     * Plain authenticated GET with no parameters.
     */
    @GET("blocked-users")
    fun GetBlockedUsers(
        @Header("Authorization") token: String
    ): Observable<BlockedUsersResponse>

    @GET("groups")
    fun GetGroups(
        @Header("Authorization") token: String
    ): Observable<GetGroupsResponse>

    /**
     * Each entry is percent-encoded into the query string by Retrofit, so message text with spaces
     * or non-ASCII characters arrives encoded in the URL.
     */
    @POST("send-message")
    fun SendMessage(
        @Header("Authorization") token: String,
        @QueryMap params: Map<String, String>
    ): Observable<SendMessageResponse>


    /**
     * Logout is a GET that carries only the token header.
     */
    @GET("logout")
    fun LogoutUser(
        @Header("Authorization") token: String
    ): Observable<LogoutResponse>


    /**
     * group_id fills the path and ids become repeated members[] form fields. Example: group "12"
     * with [4, 9] posts members[]=4&members[]=9 to groups/12/add-members.
     */
    @FormUrlEncoded
    @POST("groups/{group_id}/add-members")
    fun AddGroupMembers(
        @Header("Authorization") token: String,
        @Path("group_id") group_id: String?, @Field("members[]") ids: List<Int>
    ): Observable<AddGroupMembersResponse>

    /**
     * Multipart overload, used when an image part is passed. params stay in the query string. Each
     * id in usersIds becomes a separate multipart part named users[], with content from the
     * request-body converter, and file is added as given. The static Accept header is sent
     * alongside the dynamic Authorization header.
     */
    @Headers("Accept: application/json")
    @Multipart
    @POST("groups")
    fun CreateGroup(
        @Header("Authorization") token: String,
        @QueryMap params: Map<String, String>,
        @Part("users[]") usersIds: List<Int>,
        @Part file: MultipartBody.Part,
    ): Observable<CreateGroupResponse>

    /**
     * Overload without an image: same path and Accept header, but ids go as repeated users[] form
     * fields.
     */
    @Headers("Accept: application/json")
    @FormUrlEncoded
    @POST("groups")
    fun CreateGroup(
        @Header("Authorization") token: String,
        @QueryMap params: Map<String, String>, @Field("users[]") ids: List<Int>
    ): Observable<CreateGroupResponse>


    /**
     * The template ends with a slash, so group "12" requests groups/12/ with the trailing slash
     * kept.
     */
    @GET("groups/{group_id}/")
    fun GetGroupInfo(
        @Header("Authorization") token: String,
        @Path("group_id") group_id: String?
    ): Observable<GetGroupInfoResponse>

    @Multipart
    @POST("groups/{group_id}")
    fun UpdateGroupWithFile(
        @Header("Authorization") token: String,
        @Path("group_id") group_id: String?,
        @QueryMap parts: Map<String, String>,
        @Part file: MultipartBody.Part
    ): Observable<UpdateGroupResponse>


    /**
     * Same path as UpdateGroupWithFile. Without a file, every field is in the query string and the
     * POST body is empty.
     */
    @POST("groups/{group_id}")
    fun UpdateGroup(
        @Header("Authorization") token: String,
        @Path("group_id") group_id: String?, @QueryMap params: Map<String, String>
    ): Observable<UpdateGroupResponse>


    /**
     * Both path values must be non-null. Each is percent-encoded, so a slash inside an id stays
     * within one segment instead of adding a new one. The PUT has an empty body.
     */
    @PUT("groups/{group_id}/members/{user_id}/make-admin")
    fun GroupMemberMakeAdmin(
        @Header("Authorization") token: String,
        @Path("group_id") group_id: String?,
        @Path("user_id") user_id: String?
    ): Observable<GroupMemberMakeAdminResponse>

    /**
     * Mirrors GroupMemberMakeAdmin, differing only in the last path segment.
     */
    @PUT("groups/{group_id}/members/{user_id}/dismiss-as-admin")
    fun GroupMemberDismissAsAdmin(
        @Header("Authorization") token: String,
        @Path("group_id") group_id: String?,
        @Path("user_id") user_id: String?
    ): Observable<GroupMemberDismissAsAdminResponse>


    /**
     * DELETE with no body; the two path ids alone identify the member.
     */
    @DELETE("groups/{group_id}/members/{user_id}")
    fun RemoveGroupMember(
        @Header("Authorization") token: String,
        @Path("group_id") group_id: String?,
        @Path("user_id") user_id: String?
    ): Observable<RemoveGroupMemberResponse>

    /**
     * Differs from RemoveGroup only in the final path segment; both send just the token and group
     * id.
     */
    @DELETE("groups/{group_id}/leave")
    fun LeaveGroup(
        @Header("Authorization") token: String,
        @Path("group_id") group_id: String?
    ): Observable<LeaveGroupResponse>

    @DELETE("groups/{group_id}/remove")
    fun RemoveGroup(
        @Header("Authorization") token: String,
        @Path("group_id") group_id: String?
    ): Observable<RemoveGroupResponse>


    /**
     * Takes no input besides params, so which action the server applies must be carried in those
     * entries.
     */
    @POST("users/block-unblock")
    fun BlockUnblockUser(
        @Header("Authorization") token: String,
        @QueryMap params: Map<String, String>
    ): Observable<BlockUnblockUserResponse>


    /**
     * Besides the two CreateGroup overloads, this is the only method that adds the static Accept:
     * application/json header.
     */
    @GET("vbc/get-categories")
    @Headers("Accept: application/json")
    fun VBCCategories(
        @Header("Authorization") token: String
    ): Observable<VBCCategoriesResponse>

    /**
     * parameters allows null values, but Retrofit throws on a null query-map value, so each
     * coordinate must be present.
     */
    @POST("vbc/save-location")
    fun SaveCurrentLatLng(
        @Header("Authorization") token: String, @QueryMap parameters: Map<String, String?>
    ): Observable<LocationSaveResponse>


    /**
     * Takes only the token; no position is passed, so any location must already be saved, e.g. via
     * SaveCurrentLatLng.
     */
    @GET("vbc/near-me-users")
    fun GetVBCNearMeUsers(
        @Header("Authorization") token: String
    ): Observable<MembersAroundMeResponse>


    /**
     * Search terms go in the query string of a POST, not in a body.
     */
    @POST("vbc/search-courses")
    fun SearchCourses(
        @Header("Authorization") token: String, @QueryMap parameters: Map<String, String>
    ): Observable<VBCSearchResponse>

    /**
     * Subscription inputs are sent as query parameters with an empty POST body.
     */
    @POST("vbc/subscription")
    fun VBCCatSub(
        @Header("Authorization") token: String, @QueryMap parameters: Map<String, String>
    ): Observable<VBCSubscrbeResponse>

    /**
     * category_id must be non-null and is percent-encoded into one path segment.
     */
    @GET("vbc/courses/{category_id}")
    fun VBCCourses(
        @Header("Authorization") token: String, @Path("category_id") category_id: String?
    ): Observable<VBCCoursesResponse>

    /**
     * Course like and dislike share LikeDislikeResponse with the lecture like and dislike calls.
     */
    @POST("vbc/like-course")
    fun VBCCourseLike(
        @Header("Authorization") token: String, @QueryMap parameters: Map<String, String>
    ): Observable<LikeDislikeResponse>


    /**
     * Same inputs and reply type as VBCCourseLike; only the path differs.
     */
    @POST("vbc/dislike-course")
    fun VBCCourseDislike(
        @Header("Authorization") token: String, @QueryMap parameters: Map<String, String>
    ): Observable<LikeDislikeResponse>

    /**
     * Rating values travel in the query string.
     */
    @POST("vbc/trainer-rating")
    fun VBCTrainerRating(
        @Header("Authorization") token: String, @QueryMap parameters: Map<String, String>
    ): Observable<InstructorRatingResponse>

    /**
     * Subscription to a trainer; the body is empty and all inputs are query parameters.
     */
    @POST("vbc/subscribe-trainer")
    fun VBCInstructorSub(
        @Header("Authorization") token: String, @QueryMap parameters: Map<String, String>
    ): Observable<InstructorSubscribeResponse>

    /**
     * Shares VBCRatingResponse with VBCLectureRating, so both rating flows parse the same reply.
     */
    @POST("vbc/rating")
    fun VBCCourseRating(
        @Header("Authorization") token: String, @QueryMap parameters: Map<String, String>
    ): Observable<VBCRatingResponse>

    /**
     * course_id must be non-null; Retrofit rejects a null path value.
     */
    @GET("vbc/lectures/{course_id}")
    fun VBCLectures(
        @Header("Authorization") token: String, @Path("course_id") course_id: String?

    ): Observable<VBCLecturesResponse>

    /**
     * Favourite state inputs go in the query string.
     */
    @POST("vbc/favourite")
    fun VBCLectureFav(
        @Header("Authorization") token: String, @QueryMap parameters: Map<String, String>
    ): Observable<VBCLectureFavouriteResponse>

    /**
     * The path uses the playlist segment, keyed by lecture_id, and the reply is a
     * CourseLecturesListResponse.
     */
    @GET("vbc/playlist/{lecture_id}")
    fun GetVBCLectureCourseDetailsList(
        @Header("Authorization") token: String, @Path("lecture_id") lecture_id: String?
    ): Observable<CourseLecturesListResponse>

    /**
     * Values may be typed null, but a null entry makes Retrofit throw, so callers fill every key
     * first.
     */
    @POST("vbc/lect-mark-comp")
    fun VBCLectureMarkCompleted(
        @Header("Authorization") token: String, @QueryMap parameters: Map<String, String?>
    ): Observable<VBCLectureMarkCompletedResponse>


    /**
     * Nullable map values face the same Retrofit null check as VBCLectureMarkCompleted.
     */
    @POST("vbc/like-lecture")
    fun VBCLectureLike(
        @Header("Authorization") token: String, @QueryMap parameters: Map<String, String?>
    ): Observable<LikeDislikeResponse>


    /**
     * Same inputs and null rule as VBCLectureLike, on the dislike path.
     */
    @POST("vbc/dislike-lecture")
    fun VBCLectureDislike(
        @Header("Authorization") token: String, @QueryMap parameters: Map<String, String?>
    ): Observable<LikeDislikeResponse>


    /**
     * Same reply type as VBCCourseRating, sent to a lecture-specific path.
     */
    @POST("vbc/save-lecture-rating")
    fun VBCLectureRating(
        @Header("Authorization") token: String, @QueryMap parameters: Map<String, String>
    ): Observable<VBCRatingResponse>

    /**
     * Course and lecture comments both reply with LectureSaveCommentResponse.
     */
    @POST("vbc/course-comment")
    fun VBCCourseSaveComment(
        @Header("Authorization") token: String, @QueryMap parameters: Map<String, String>
    ): Observable<LectureSaveCommentResponse>

    /**
     * Lecture comment text is percent-encoded into the query string.
     */
    @POST("vbc/save-comment")
    fun VBCLectureSaveComment(
        @Header("Authorization") token: String, @QueryMap parameters: Map<String, String>
    ): Observable<LectureSaveCommentResponse>

    /**
     * Lecture and course comment likes both reply with CommentLikeResponse.
     */
    @POST("vbc/like-comment")
    fun VBCLectureLikeComment(
        @Header("Authorization") token: String, @QueryMap parameters: Map<String, String>
    ): Observable<CommentLikeResponse>


    /**
     * Course variant of VBCLectureLikeComment; only the path differs.
     */
    @POST("vbc/like-course-comment")
    fun VBCCourseLikeComment(
        @Header("Authorization") token: String, @QueryMap parameters: Map<String, String>
    ): Observable<CommentLikeResponse>


    /**
     * Note content is sent as query parameters.
     */
    @POST("vbc/save-notes")
    fun VBCLectureSaveNotes(
        @Header("Authorization") token: String, @QueryMap parameters: Map<String, String>
    ): Observable<LectureSaveNoteResponse>


    /**
     * Update counterpart of VBCLectureSaveNotes, with its own reply type.
     */
    @POST("vbc/update-notes")
    fun VBCLectureUpdateNotes(
        @Header("Authorization") token: String, @QueryMap parameters: Map<String, String>
    ): Observable<LectureUpdateNoteResponse>


    /**
     * Changes a note's visibility via query parameters, replying with
     * VBCLectureNotePrivatePublicResponse.
     */
    @POST("vbc/notes-visuality")
    fun VBCNotesVisuality(
        @Header("Authorization") token: String, @QueryMap parameters: Map<String, String>
    ): Observable<VBCLectureNotePrivatePublicResponse>




    /**
     * Combines a path id with query entries, so id "5" and a one-entry map {a=b} give
     * vbc/get-comments/5?a=b.
     */
    @GET("vbc/get-comments/{lecture_id}")
    fun GetLectureComments(
        @Header("Authorization") token: String,
        @Path("lecture_id") lecture_id: String?,
        @QueryMap parameters: Map<String, String>
    ): Observable<LectureGetCommentsResponse>

    /**
     * The Kotlin parameter is named lecture_id but fills the {course_id} placeholder; Retrofit
     * matches by annotation value, not parameter name.
     */
    @GET("vbc/get-course-comments/{course_id}")
    fun GetCourseComment(
        @Header("Authorization") token: String,
        @Path("course_id") lecture_id: String?,
        @QueryMap parameters: Map<String, String>
    ): Observable<LectureGetCommentsResponse>


    /**
     * Lecture and course rating summaries share GetRatingDetailResponse.
     */
    @GET("vbc/get-rating-details/{lecture_id}")
    fun GetLectureRatingDetails(
        @Header("Authorization") token: String, @Path("lecture_id") lecture_id: String?
    ): Observable<GetRatingDetailResponse>

    /**
     * Here too, lecture_id fills {course_id}.
     */
    @GET("vbc/get-course-ratings/{course_id}")
    fun GetCourseRating(
        @Header("Authorization") token: String, @Path("course_id") lecture_id: String?
    ): Observable<GetRatingDetailResponse>


    /**
     * Path id plus query entries; the reply type is shared with GetMoreCourseRating.
     */
    @GET("vbc/more-lecture-ratings/{lecture_id}")
    fun GetLectureRatings(
        @Header("Authorization") token: String, @Path("lecture_id") lecture_id: String?, @QueryMap parameters: Map<String, String>
    ): Observable<GetMoreRatingsDetailResponse>

    /**
     * lecture_id supplies {course_id}, as in GetCourseRating.
     */
    @GET("vbc/more-course-ratings/{course_id}")
    fun GetMoreCourseRating(
        @Header("Authorization") token: String, @Path("course_id") lecture_id: String?, @QueryMap parameters: Map<String, String>
    ): Observable<GetMoreRatingsDetailResponse>


    /**
     * notes_id must be non-null; this DELETE carries no body.
     */
    @DELETE("vbc/delete-note/{notes_id}")
    fun VBCLectureDeleteNotes(
        @Header("Authorization") token: String, @Path("notes_id") notes_id: String?
    ): Observable<LectureDeleteNoteResponse>

    /**
     * Lists notes for one lecture; lecture_id must be non-null.
     */
    @GET("vbc/get-notes/{lecture_id}")
    fun GetLectureNotes(
        @Header("Authorization") token: String, @Path("lecture_id") lecture_id: String?
    ): Observable<LectureNotesListResponse>


    /**
     * Fetches resources for one lecture; lecture_id must be non-null.
     */
    @GET("vbc/get-resources/{lecture_id}")
    fun GetVBCLectureResources(
        @Header("Authorization") token: String, @Path("lecture_id") lecture_id: String?
    ): Observable<LectureResourcesResponse>

    /**
     * The parameter named course_id fills the {instructor_id} placeholder.
     */
    @GET("vbc/trainer-details/{instructor_id}")
    fun GetInstructorDetail(
        @Header("Authorization") token: String, @Path("instructor_id") course_id: String?
    ): Observable<InstructorDetailResponse>

    /**
     * trainerId fills the path and parameters are appended as the query string.
     */
    @GET("vbc/get-trainer-ratings/{trainer_id}")
    fun GetVBCInstructorRatings(
        @Header("Authorization") token: String,
        @Path("trainer_id") trainerId: String?,
        @QueryMap parameters: Map<String, String>
    ): Observable<InstructorRatingsReviewsResponse>

    /**
     * Token-only GET for the VBC home data.
     */
    @GET("vbc/home")
    fun GetMainVBCHome(
        @Header("Authorization") token: String
    ): Observable<MainVBCHomeResponse>


    /**
     * Token-only GET; no paging inputs are sent.
     */
    @GET("vbc/favourites")
    fun GetVBCFavCourses(
        @Header("Authorization") token: String
    ): Observable<VBCFavCoursesResponse>



    /**
     * Token-only GET for the continue-watching list.
     */
    @GET("vbc/continue-watching")
    fun GetVBCContinueWatchingCourses(
        @Header("Authorization") token: String
    ): Observable<VBCContinueWatchingCourseResponse>


    /**
     * The path is events at the API root, not under the vbc/ prefix the other VBC calls use.
     */
    @GET("events")
    fun GetVBCEvents(
        @Header("Authorization") token: String
    ): Observable<VBCEventsResponse>

}
