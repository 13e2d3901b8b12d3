/*
 * Shows one parent comment of a course with its replies, and lets the user like the parent or a
 * reply, or post a new reply. The parent's fields and the reply list arrive as intent extras. The
 * replies come as JSON that Gson turns into objects, and these fill the header and the list before
 * the adapter is built. Three LiveData streams from the view model carry the comment-list, like
 * and save results to matching consume and render methods. Likes for the parent and for replies
 * share one stream, so the parentLikeClick flag and the stored update fields, set just before each
 * request, decide where a like result is drawn.
 */
package com.ec.ecdashboard.activities

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ec.ecdashboard.ApplicationClass
import com.ec.ecdashboard.R
import com.ec.ecdashboard.activities.viewmodels.ReviewsAndRatingViewModel
import com.ec.ecdashboard.adapters.LectureChildCommentRecyclerAdapter
import com.ec.ecdashboard.fragments.VBCCourseDetailFragment
import com.ec.ecdashboard.interfaces.GenericAdapterCallback
import com.ec.ecdashboard.network.api.ApiResponse
import com.ec.ecdashboard.network.api.Status
import com.ec.ecdashboard.network.response.CommentLikeResponse
import com.ec.ecdashboard.network.response.LectureGetCommentsReply
import com.ec.ecdashboard.network.response.LectureGetCommentsResponse
import com.ec.ecdashboard.network.response.LectureSaveCommentResponse
import com.ec.ecdashboard.network.response.LoginResponseUser
import com.ec.ecdashboard.utilities.GlideHelper
import com.ec.ecdashboard.utilities.SharedPrefsHelper
import com.ec.ecdashboard.utilities.ViewModelFactory
import com.ec.ecdashboard.utilities.hideKeyboard
import com.ec.ecdashboard.utilities.toast
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.android.synthetic.main.activity_course_reply_comments.*
import javax.inject.Inject

/**
 * Serves as click listener for its own views and as the callback the reply adapter uses to report
 * like taps on a reply row.
 */
class CourseReplyCommentsActivity : AppCompatActivity(), View.OnClickListener, GenericAdapterCallback {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    private lateinit var lectureCommentsViewModel: ReviewsAndRatingViewModel
    /**
     * The parent fields hold intent extras as strings; parentUserCommentLiked is parsed with toInt
     * to pick the heart icon and is sent as "status" on a parent like request.
     */
    var parentUserComment: String? = null
    var parentUsername: String? = null
    var parentUserImage: String? = null
    var parentUserCommentTime: String? = null
    var parentUserCommentLiked: String? = null
    var parentUserCommentLikesCount: String? = null
    var parentId: String? = null
    private val gson = Gson()
    /**
     * getIntentData replaces this list and a successful save prepends to it; the adapter is given
     * this instance, so the adapter must be built after getIntentData or it would show the empty
     * default list.
     */
    private var repliesList: ArrayList<LectureGetCommentsReply> = arrayListOf()
    private lateinit var adapterChildComments: LectureChildCommentRecyclerAdapter
    /**
     * These four fields remember the reply whose like was last requested, so the shared like
     * response can be handed back to the adapter with the same view holder, id, position and prior
     * state; each reply like tap overwrites them.
     */
    var updateLikeCommentId: Int? = null
    var updateLikeCommentPosition: Int? = null
    var updateCommentLikeCheck: Int? = null
    var updateCommentViewHolder: LectureChildCommentRecyclerAdapter.ItemViewHolder? = null
    var parentLikeClick: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before setupViewModel and setupRecyclerAdapter, which read the
        // injected factory and prefs helper.
        ApplicationClass.getAppComponent(this).doInjection(this)
        setContentView(R.layout.activity_course_reply_comments)
        btnCourseChildCancelComment.setOnClickListener(this)
        btnCourseChildPostComment.setOnClickListener(this)
        ivCourseReplyCommentBack.setOnClickListener(this)
        // Order matters: intent data fills repliesList and the header first, then the observers
        // are attached, then the adapter is built over the filled list.
        getIntentData()
        setupViewModel()
        setupRecyclerAdapter()
        ivCourseParentCommentLike.setOnClickListener(this)
        tvCourseParentCommentReplyCount.setOnClickListener(this)
    }

    private fun setupRecyclerAdapter() {
        // The logged-in user is parsed from the JSON stored in prefs on every call and passed to
        // the adapter.
        val loggedInUser = gson.fromJson(sharedPrefsHelper.userData.toString(), LoginResponseUser::class.java)
        adapterChildComments =
            LectureChildCommentRecyclerAdapter(repliesList, this, this, loggedInUser)
        // A new adapter replaces the previous one each time this runs, including after every saved
        // reply.
        rvCourseReplyComments.adapter = adapterChildComments
        adapterChildComments.notifyDataSetChanged()
        // The label counts the rows in the list, e.g. three replies show "Reply (3)".
        tvCourseChildReplyCount.text = "Reply (${repliesList.size})"
    }

    private fun getIntentData() {
        // The TypeToken keeps the List element type, so Gson builds reply objects rather than
        // generic maps.
        val defaultReplies = object : TypeToken<List<LectureGetCommentsReply>>() {
        }.type
        // Only the "LectureChildReplyComments" type fills anything; with any other type the parent
        // fields stay null and repliesList stays empty.
        if (intent.hasExtra("type")) {
            when (intent?.getStringExtra("type")) {
                "LectureChildReplyComments" -> {
                    repliesList =
                        gson.fromJson<Any>(intent.getStringExtra("commentsReplies").toString(), defaultReplies) as ArrayList<LectureGetCommentsReply>
                    // Calling toString on a missing extra gives the text "null", not a null value,
                    // so these fields are non-null after this branch.
                    parentId = intent.getStringExtra("parentId").toString()
                    parentUsername = intent.getStringExtra("parentUsername").toString()
                    parentUserImage = intent.getStringExtra("parentUserImage").toString()
                    parentUserComment = intent.getStringExtra("parentUserComment").toString()
                    parentUserCommentLiked = intent.getStringExtra("parentUserCommentLiked").toString()
                    parentUserCommentLikesCount =
                        intent.getStringExtra("parentUserCommentLikesCount").toString()
                    parentUserCommentTime = intent.getStringExtra("parentUserCommentTime").toString()

                    GlideHelper.loadFull(
                        civCourseParentCommentUserImage,
                        parentUserImage,
                        R.drawable.profile_img
                    )
                    tvCourseParentCommentUsername.text = parentUsername
                    tvCourseParentCommentUserComment.text = parentUserComment
                    tvCourseParentCommentLikeCount.text = parentUserCommentLikesCount
                    tvCourseParentCommentTime.text = parentUserCommentTime

                    // A value of 1 shows the filled heart; any other number shows the empty one.
                    if (parentUserCommentLiked?.toInt() == 1) ivCourseParentCommentLike.setImageResource(R.drawable.liked_heart)
                    else ivCourseParentCommentLike.setImageResource(R.drawable.unliked_heart)
                }
            }
        }
    }

    private fun consumeLectureCommentsResponse(apiResponse: ApiResponse<LectureGetCommentsResponse>?) {
        // A null response or status is ignored, and statuses other than SUCCESS and ERROR do
        // nothing.
        apiResponse?.status?.let { status ->
            when (status) {
                Status.SUCCESS -> {
                    // SUCCESS expects data to be present; the !! throws if it is null.
                    renderLectureCommentsResponse(apiResponse.data!!)
                }
                Status.ERROR -> {
                    Log.i("CHECKK", apiResponse.error.toString())
                }
                else -> {
                }
            }
        }
    }

    /**
     * Only logs the fetched comments; nothing on screen changes from this response.
     */
    private fun renderLectureCommentsResponse(body: LectureGetCommentsResponse) {
        Log.i("CHECKK", body.toString())
        body.isError
    }

    private fun consumeLectureLikeCommentResponse(apiResponse: ApiResponse<CommentLikeResponse>?) {
        apiResponse?.status?.let { status ->
            when (status) {
                Status.SUCCESS -> {
                    renderLectureLikeCommentResponse(apiResponse.data!!)
                }
                Status.ERROR -> {
                    Log.i("CHECKK", apiResponse.error.toString())
                }
                else -> {
                }
            }
        }
    }

    private fun renderLectureLikeCommentResponse(body: CommentLikeResponse) {
        Log.i("CHECKK", body.toString())
        // An error body leaves the views, the flag and the stored reply fields unchanged.
        if (!body.isError) {
            try {
                // One like observer serves both the parent comment and the replies, so this flag
                // tells which one the response belongs to; it is set on a parent click and cleared
                // on a reply click or after a successful parent response.
                if (parentLikeClick) {
                    // Keeping the server's status means the next parent tap sends this new state.
                    parentUserCommentLiked = body.data.status
                    if (body.data.status?.toInt() == 1) ivCourseParentCommentLike.setImageResource(
                        R.drawable.liked_heart
                    )
                    else ivCourseParentCommentLike.setImageResource(R.drawable.unliked_heart)
                    tvCourseParentCommentLikeCount.text = body.data.likes_count
                    parentLikeClick = false
                } else {
                    // Passes the stored holder, the like state from before the tap, the id, the
                    // position and the server's new count, so the adapter can redraw that one row.
                    adapterChildComments.updateLikeView(
                        updateCommentViewHolder,
                        updateCommentLikeCheck,
                        updateLikeCommentId,
                        updateLikeCommentPosition,
                        body.data.likes_count
                    )
                }
            } catch (e: Exception) {
                // Any exception while drawing the result is shown to the user as a toast.
                toast(this, e.message.toString())
            }
        }
    }

    private fun consumeLectureSaveCommentResponse(apiResponse: ApiResponse<LectureSaveCommentResponse>?) {
        apiResponse?.status?.let { status ->
            when (status) {
                Status.SUCCESS -> {
                    renderLectureSaveCommentResponse(apiResponse.data!!)
                }
                Status.ERROR -> {
                    Log.i("CHECKK", apiResponse.error.toString())
                }
                else -> {
                }
            }
        }
    }

    private fun renderLectureSaveCommentResponse(body: LectureSaveCommentResponse) {
        Log.i("CHECKK", body.toString())
        if (!body.isError) {
            try {
                // Hides the keyboard and puts back the light input background, which undoes the
                // dark one set when the reply count is tapped, then clears the input.
                hideKeyboard(this)
                vCourseReplyComments.setBackgroundResource(R.drawable.comment_bg_rounded)
                etCourseChildComments.setText("")

                val loggedInUser =
                    gson.fromJson(sharedPrefsHelper.userData.toString(), LoginResponseUser::class.java)
                // The new reply goes in at index 0 so it appears first. It is built from the
                // server's comment text and id, "just now" as its time, and the logged-in user's
                // avatar and name.
                repliesList.add(
                    0,
                    LectureGetCommentsReply(
                        body.data.comment,
                        "just now",
                        body.data.id,
                        0,
                        "",
                        loggedInUser.avatar,
                        loggedInUser.name
                    )
                )
                // Rebuilding the adapter shows the new row and refreshes the label, e.g. "Reply
                // (3)" becomes "Reply (4)".
                setupRecyclerAdapter()
                // Then asks for page 1 of the course's comments; the result reaches
                // consumeLectureCommentsResponse.
                getComments(1)
            } catch (e: Exception) {
                toast(this, e.message.toString())
            }
        }
    }

    private fun setupViewModel() {
        lectureCommentsViewModel =
            ViewModelProvider(this, viewModelFactory).get(ReviewsAndRatingViewModel::class.java)
        // Each observer is tied to this activity's lifecycle and passes its stream to the matching
        // consume method.
        lectureCommentsViewModel.lectureLectureCommentsResponse.observe(this, Observer {
            consumeLectureCommentsResponse(it)
        })
        lectureCommentsViewModel.lectureLikeCommentResponseResponse.observe(this, Observer {
            consumeLectureLikeCommentResponse(it)
        })
        lectureCommentsViewModel.lectureSaveCommentResponseResponse.observe(this, Observer {
            consumeLectureSaveCommentResponse(it)
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnCourseChildCancelComment -> {
                etCourseChildComments.setText("")
            }
            R.id.btnCourseChildPostComment -> {
                // Empty text sends nothing; text made only of spaces is not empty and is sent.
                if (etCourseChildComments.text.toString().isNotEmpty()) {
                    // The reply is linked to the parent comment by parent_id and to the course by
                    // the courseId held in VBCCourseDetailFragment.
                    val param =
                        mapOf("comment" to etCourseChildComments.text.toString(), "parent_id" to parentId.toString(), "course_id" to VBCCourseDetailFragment.courseId.toString())
                    // The stored user token from prefs goes with each request.
                    lectureCommentsViewModel.hitLectureSaveCommentApi(
                        sharedPrefsHelper.get(
                            "ec_user_token",
                            ""
                        ).toString(), param
                    )
                }
            }
            R.id.ivCourseReplyCommentBack -> {
                finish()
            }
            R.id.ivCourseParentCommentLike -> {
                // Set before the request so the shared like response is drawn on the parent header
                // rather than on a reply row.
                parentLikeClick = true
                val param =
                    mapOf("status" to parentUserCommentLiked.toString(), "comment_id" to parentId.toString(), "course_id" to VBCCourseDetailFragment.courseId.toString())
                lectureCommentsViewModel.hitLectureLikeCommentApi(
                    sharedPrefsHelper.get(
                        "ec_user_token",
                        ""
                    ).toString(), param
                )
            }
            R.id.tvCourseParentCommentReplyCount -> {
                // Tapping the reply count darkens the input background, focuses the field and asks
                // the soft keyboard to show; a successful save restores the light background.
                vCourseReplyComments.setBackgroundResource(R.drawable.comment_dark_bg_rounded)
                etCourseChildComments.requestFocus()
                val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(etCourseChildComments, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }

    /**
     * Plain clicks reported without a view holder do nothing here.
     */
    override fun <T> getClickedObject(clickedObj: T, position: T, callingID: String) {
    }

    override fun <T> getClickedObjectWithViewHolder(
        clickedObj: T,
        viewHolder: T,
        position: T,
        callingID: String
    ) {
        // Only "LectureChildCommentLikeClick" is handled. The generic arguments are cast to the
        // reply, view holder and Int types, and a cast throws if the adapter passes other types.
        when (callingID) {
            "LectureChildCommentLikeClick" -> {
                clickedObj as LectureGetCommentsReply
                position as Int
                viewHolder as LectureChildCommentRecyclerAdapter.ItemViewHolder

                updateLikeCommentPosition = position
                updateLikeCommentId = clickedObj.id
                updateCommentLikeCheck = clickedObj.is_comment_liked
                updateCommentViewHolder = viewHolder
                // Clearing the flag sends the next like response to the adapter instead of the
                // parent header.
                parentLikeClick = false

                val param =
                    mapOf("status" to clickedObj.is_comment_liked.toString(), "comment_id" to clickedObj.id.toString(), "course_id" to VBCCourseDetailFragment.courseId.toString())
                lectureCommentsViewModel.hitLectureLikeCommentApi(
                    sharedPrefsHelper.get(
                        "ec_user_token",
                        ""
                    ).toString(), param
                )
            }
            else -> {

            }

        }
    }

    /**
     * Requests one page of the current course's comments; the page number is sent as a string,
     * e.g. 1 becomes "1".
     */
    private fun getComments(pageCount: Int) {
        val map: MutableMap<String, String> = mutableMapOf()
        map["page"] = pageCount.toString()

        lectureCommentsViewModel.hitGetLectureCommentsApi(
            sharedPrefsHelper.get("ec_user_token", "").toString(),
            VBCCourseDetailFragment.courseId.toString(),
            map
        )
    }

}
