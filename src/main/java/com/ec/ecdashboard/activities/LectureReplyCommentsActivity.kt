/*
 * Shows one lecture comment with its replies, and lets the user like the parent or any reply and
 * post a new reply. All requests go through LectureCommentViewModel with the stored token and
 * MainCourseLectureVideoActivity.accessLectureId. The parent comment and the replies arrive as
 * intent extras, the replies as a JSON string decoded with Gson. Both kinds of like share one
 * response LiveData, so each click handler first records what was liked: parentLikeClick for the
 * parent, or the reply's id, position, like state and view holder. The response handler reads
 * those back. A posted reply is inserted at the front of repliesList and the adapter is rebuilt.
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
import com.ec.ecdashboard.adapters.LectureChildCommentRecyclerAdapter
import com.ec.ecdashboard.fragments.viewmodels.LectureCommentViewModel
import com.ec.ecdashboard.interfaces.GenericAdapterCallback
import com.ec.ecdashboard.network.api.ApiResponse
import com.ec.ecdashboard.network.api.Status
import com.ec.ecdashboard.network.response.CommentLikeResponse
import com.ec.ecdashboard.network.response.LectureGetCommentsReply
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
 * Replies to one lecture comment, opened from LectureCommentsFragment: the twin of
 * CourseReplyCommentsActivity (same extras and layout) for the lecture being played.
 */
class LectureReplyCommentsActivity : AppCompatActivity(), View.OnClickListener, GenericAdapterCallback {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    private lateinit var lectureCommentsViewModel: LectureCommentViewModel
    /**
     * The parent comment's values are kept as strings, as they came in the extras.
     * parentUserCommentLiked is compared with 1 to draw the heart and is sent as the "status" of
     * the next parent like.
     */
    var parentUserComment: String? = null
    var parentUsername: String? = null
    var parentUserImage: String? = null
    var parentUserCommentTime: String? = null
    var parentUserCommentLiked: String? = null
    var parentUserCommentLikesCount: String? = null
    var parentId: String? = null
    /**
     * One Gson instance decodes both the replies extra and the stored user JSON.
     */
    private val gson = Gson()
    /**
     * getIntentData replaces this list with the decoded extra. The adapter is built only after
     * that, so it receives the decoded list.
     */
    private var repliesList: ArrayList<LectureGetCommentsReply> = arrayListOf()
    private lateinit var adapterChildComments: LectureChildCommentRecyclerAdapter
    /**
     * The pending reply like: its id, position, like state and view holder are set on click and
     * handed to updateLikeView when the response arrives.
     */
    var updateLikeCommentId: Int? = null
    var updateLikeCommentPosition: Int? = null
    var updateCommentLikeCheck: Int? = null
    var updateCommentViewHolder: LectureChildCommentRecyclerAdapter.ItemViewHolder? = null
    /**
     * True only between a parent like click and its response. A reply like click clears it.
     */
    var parentLikeClick: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ApplicationClass.getAppComponent(this).doInjection(this)
        setContentView(R.layout.activity_course_reply_comments)
        btnCourseChildCancelComment.setOnClickListener(this)
        btnCourseChildPostComment.setOnClickListener(this)
        ivCourseReplyCommentBack.setOnClickListener(this)
        // getIntentData must run before setupRecyclerAdapter because it swaps repliesList for the
        // decoded list. The view model is set up before any click can send a request.
        getIntentData()
        setupViewModel()
        setupRecyclerAdapter()
        ivCourseParentCommentLike.setOnClickListener(this)
        tvCourseParentCommentReplyCount.setOnClickListener(this)
    }

    private fun setupRecyclerAdapter() {
        // The logged-in user is decoded from the stored user JSON each time the adapter is built
        // and is handed to the adapter.
        val loggedInUser = gson.fromJson(sharedPrefsHelper.userData.toString(), LoginResponseUser::class.java)
        adapterChildComments =
            LectureChildCommentRecyclerAdapter(repliesList, this, this, loggedInUser)
        rvCourseReplyComments.adapter = adapterChildComments
        adapterChildComments.notifyDataSetChanged()
        // The label counts repliesList when the adapter is built. Because a new reply rebuilds the
        // adapter, the count follows it.
        tvCourseChildReplyCount.text = "Reply (${repliesList.size})"
    }

    private fun getIntentData() {
        val defaultReplies = object : TypeToken<List<LectureGetCommentsReply>>() {
        }.type
        // Without the "type" extra, or with any other value, the replies stay empty and the parent
        // fields stay null.
        if (intent.hasExtra("type")) {
            when (intent?.getStringExtra("type")) {
                "LectureChildReplyComments" -> {
                    repliesList =
                        gson.fromJson<Any>(intent.getStringExtra("commentsReplies").toString(), defaultReplies) as ArrayList<LectureGetCommentsReply>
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

                    // A stored value of 1 draws the filled heart. Any other number draws the empty
                    // one.
                    if (parentUserCommentLiked?.toInt() == 1) ivCourseParentCommentLike.setImageResource(R.drawable.liked_heart)
                    else ivCourseParentCommentLike.setImageResource(R.drawable.unliked_heart)
                }
            }
        }
    }

    private fun consumeLectureLikeCommentResponse(apiResponse: ApiResponse<CommentLikeResponse>?) {
        when (apiResponse?.status) {
            // Only SUCCESS and ERROR are handled. LOADING shows nothing for likes.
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

    private fun renderLectureLikeCommentResponse(body: CommentLikeResponse) {
        Log.i("CHECKK", body.toString())
        // A response with isError set changes nothing, so the heart and count keep their old
        // state.
        if (!body.isError) {
            try {
                // parentLikeClick tells a like of the parent comment from a like of a reply.
                if (parentLikeClick) {
                    // The returned status is stored and becomes the "status" sent by the next tap
                    // on the parent heart.
                    parentUserCommentLiked = body.data.status
                    if (body.data.status.toInt() == 1) ivCourseParentCommentLike.setImageResource(
                        R.drawable.liked_heart
                    )
                    else ivCourseParentCommentLike.setImageResource(R.drawable.unliked_heart)
                    tvCourseParentCommentLikeCount.text = body.data.likes_count
                    parentLikeClick = false
                } else {
                    // A reply's like view is redrawn by the adapter from the values captured at
                    // click time plus the new count from the response.
                    adapterChildComments.updateLikeView(
                        updateCommentViewHolder,
                        updateCommentLikeCheck,
                        updateLikeCommentId,
                        updateLikeCommentPosition,
                        body.data.likes_count
                    )
                }
            } catch (e: Exception) {
                // Any failure while updating the views is shown as a toast with the exception's
                // message.
                toast(this, e.message.toString())
            }
        }
    }

    private fun consumeLectureSaveCommentResponse(apiResponse: ApiResponse<LectureSaveCommentResponse>?) {
        when (apiResponse?.status) {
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

    /**
     * The reply is added only when isError is false. Otherwise the typed text stays in the input.
     */
    private fun renderLectureSaveCommentResponse(body: LectureSaveCommentResponse) {
        Log.i("CHECKK", body.toString())
        if (!body.isError) {
            try {
                hideKeyboard(this)
                // The input's background goes back to the style used before a reply-count tap
                // darkened it.
                vCourseReplyComments.setBackgroundResource(R.drawable.comment_bg_rounded)
                etCourseChildComments.setText("")

                val loggedInUser =
                    gson.fromJson(sharedPrefsHelper.userData.toString(), LoginResponseUser::class.java)
                // The new reply shows first, with no likes yet.
                repliesList.add(
                    0,
                    LectureGetCommentsReply(
                        body.data.comment,
                        "just now",
                        body.data.id,
                        0,
                        "0",
                        loggedInUser.avatar,
                        loggedInUser.name
                    )
                )
                // Rebuilding the adapter, rather than only notifying it, also refreshes the "Reply
                // (n)" label.
                setupRecyclerAdapter()
            } catch (e: Exception) {
                toast(this, e.message.toString())
            }
        }
    }

    private fun setupViewModel() {
        lectureCommentsViewModel =
            ViewModelProvider(this, viewModelFactory).get(LectureCommentViewModel::class.java)
        // Both LiveData streams are observed for this activity's lifecycle. Their handlers share
        // the click-state fields above.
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
                // Empty text sends nothing. Text of only spaces passes this check.
                if (etCourseChildComments.text.toString().isNotEmpty()) {
                    val param =
                        mapOf("comment" to etCourseChildComments.text.toString(), "parent_id" to parentId.toString(), "lecture_id" to MainCourseLectureVideoActivity.accessLectureId.toString())
                    lectureCommentsViewModel.hitLectureSaveCommentApi(
                        sharedPrefsHelper.get("ec_user_token", "").toString(), param
                    )
                }
            }
            R.id.ivCourseReplyCommentBack -> {
                finish()
            }
            R.id.ivCourseParentCommentLike -> {
                // The flag is set before the request so that the shared like response is applied
                // to the parent views.
                parentLikeClick = true
                val param =
                    mapOf("status" to parentUserCommentLiked.toString(), "comment_id" to parentId.toString(), "lecture_id" to MainCourseLectureVideoActivity.accessLectureId.toString())
                lectureCommentsViewModel.hitLectureLikeCommentApi(
                    sharedPrefsHelper.get("ec_user_token", "").toString(), param
                )
            }
            R.id.tvCourseParentCommentReplyCount -> {
                // Tapping the reply count darkens the input's background, focuses it and asks for
                // the soft keyboard.
                vCourseReplyComments.setBackgroundResource(R.drawable.comment_dark_bg_rounded)
                etCourseChildComments.requestFocus()
                val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(etCourseChildComments, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }

    override fun <T> getClickedObject(clickedObj: T, position: T, callingID: String) {
    }

    override fun <T> getClickedObjectWithViewHolder(
        clickedObj: T,
        viewHolder: T,
        position: T,
        callingID: String
    ) {
        // Only "LectureChildCommentLikeClick" is handled. Other calling ids are ignored.
        when (callingID) {
            "LectureChildCommentLikeClick" -> {
                // These casts need the adapter to pass the reply, an Int position and its
                // ItemViewHolder. Any other types throw ClassCastException.
                clickedObj as LectureGetCommentsReply
                position as Int
                viewHolder as LectureChildCommentRecyclerAdapter.ItemViewHolder

                // The row is captured before sending so the shared response can find it. A second
                // tap before the first response overwrites these values.
                updateLikeCommentPosition = position
                updateLikeCommentId = clickedObj.id
                updateCommentLikeCheck = clickedObj.is_comment_liked
                updateCommentViewHolder = viewHolder
                // This clears a parent flag left over from an earlier parent tap, so the response
                // goes to the reply row.
                parentLikeClick = false

                val param =
                    mapOf("status" to clickedObj.is_comment_liked.toString(), "comment_id" to clickedObj.id.toString(), "lecture_id" to MainCourseLectureVideoActivity.accessLectureId.toString())
                lectureCommentsViewModel.hitLectureLikeCommentApi(
                    sharedPrefsHelper.get("ec_user_token", "").toString(), param
                )
            }
            else -> {
            }
        }
    }
}
