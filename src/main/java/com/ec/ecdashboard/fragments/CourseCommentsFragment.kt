/*
 * Shows one course's comments in a paged list and lets the user post a comment, like a comment or
 * open a comment's replies. Requests go through ReviewsAndRatingViewModel, and three LiveData
 * observers pass each result to a consume function that maps LOADING, SUCCESS and ERROR onto the
 * shimmer and list views. The render functions then change lectureCommentsList, which the adapter
 * holds by reference. The paging fields are read by the scroll listener and advanced by the list
 * renderer. Injection in onCreateView must run before onViewCreated, because setupViewModel uses
 * the injected factory.
 */
package com.ec.ecdashboard.fragments

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ec.ecdashboard.ApplicationClass
import com.ec.ecdashboard.R
import com.ec.ecdashboard.activities.CourseReplyCommentsActivity
import com.ec.ecdashboard.activities.OnboardingActivity
import com.ec.ecdashboard.activities.viewmodels.ReviewsAndRatingViewModel
import com.ec.ecdashboard.adapters.LectureParentCommentRecyclerAdapter
import com.ec.ecdashboard.interfaces.GenericAdapterCallback
import com.ec.ecdashboard.interfaces.KeyEventDetect
import com.ec.ecdashboard.listeners.PaginationScrollListener
import com.ec.ecdashboard.model.IntentParams
import com.ec.ecdashboard.network.api.ApiResponse
import com.ec.ecdashboard.network.api.Status
import com.ec.ecdashboard.network.response.CommentLikeResponse
import com.ec.ecdashboard.network.response.LectureGetCommentsComment
import com.ec.ecdashboard.network.response.LectureGetCommentsResponse
import com.ec.ecdashboard.network.response.LectureSaveCommentResponse
import com.ec.ecdashboard.network.response.LoginResponseUser
import com.ec.ecdashboard.utilities.SharedPrefsHelper
import com.ec.ecdashboard.utilities.ViewModelFactory
import com.ec.ecdashboard.utilities.hideKeyboard
import com.google.gson.Gson

import io.realm.Realm
import java.io.IOException
import kotlinx.android.synthetic.main.fragment_course_comments.view.*

import javax.inject.Inject

/**
 * Handles its own button clicks, row clicks that the adapter reports through
 * GenericAdapterCallback, and key events that the host forwards through KeyEventDetect.
 */
class CourseCommentsFragment : Fragment(), View.OnClickListener, GenericAdapterCallback, KeyEventDetect {

    private val gson = Gson()
    lateinit var realm: Realm
    /**
     * Set by a reply click and read by onResume and by the list renderer, which clears the old
     * items once and then resets the flag.
     */
    var checkPause= false
    private lateinit var adapterComments: LectureParentCommentRecyclerAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var courseCommentsViewModel: ReviewsAndRatingViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper
    /**
     * Left arrow in the grandparent fragment's view; it is hidden while the user writes a comment
     * and shown again on cancel or back.
     */
    var imageView: ImageView? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    private fun getParentFragmentView(){
        // Expects this fragment to sit inside a NavHostFragment that itself has a parent fragment;
        // the non-null cast to Fragment throws otherwise.
        val fragment = parentFragment as NavHostFragment?
        imageView = (fragment?.parentFragment as Fragment).view?.findViewById(R.id.imageViewLeftArrow)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        context?.let {
            // Fills viewModelFactory and sharedPrefsHelper; with no context nothing is injected,
            // and the later lateinit reads throw.
            ApplicationClass.getAppComponent(it).doInjection(this)
        }

        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_course_comments, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        linearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // Used only by the error branch of the comments response, which deletes all data in this
        // default Realm.
        realm= Realm.getDefaultInstance()


        getParentFragmentView()
        // Must run before the scroll listener can fire, since loadMoreItems reaches the view model
        // through getComments.
        setupViewModel()


        requireView().rvCourseComments.addOnScrollListener(object :
            PaginationScrollListener(linearLayoutManager) {

            override fun isLastPage(): Boolean {
                // isLastPage and isLoading here resolve to the fragment's own fields, because the
                // listener object declares only functions with those names.
                return isLastPage
            }

            override fun isLoading(): Boolean {
                return isLoading
            }

            override fun loadMoreItems() {
                // currentPageNo already points at the next unloaded page, because the renderer
                // advances it after each response.
                getComments(currentPageNo)
            }

        })


        // Attached before the first response; the first fetch starts in onResume, which runs after
        // onViewCreated.
        setCommentsRecyclerAdapter()



        requireView().btnCoursePostComment.setOnClickListener(this)
        requireView().btnCourseCancelComment.setOnClickListener(this)
        requireView().etCourseComments.setOnClickListener(this)

        // The cursor stays hidden until the user taps the field; onClick then shows it.
        requireView().etCourseComments.isCursorVisible = false

    }


    private fun setupViewModel() {
        courseCommentsViewModel =
            ViewModelProvider(this, viewModelFactory).get(ReviewsAndRatingViewModel::class.java)

        // Observers are bound to viewLifecycleOwner, so they stop with the view, and requireView()
        // inside the consume functions has a view to return.
        courseCommentsViewModel.lectureLectureCommentsResponse.observe(viewLifecycleOwner,
            Observer { consumeLectureCommentsResponse(it) })

        courseCommentsViewModel.lectureLikeCommentResponseResponse.observe(viewLifecycleOwner,
            Observer { consumeLectureLikeCommentResponse(it) })


        courseCommentsViewModel.lectureSaveCommentResponseResponse.observe(viewLifecycleOwner,
            Observer { consumeLectureSaveCommentResponse(it) })

    }

    private fun consumeLectureCommentsResponse(apiResponse: ApiResponse<LectureGetCommentsResponse>?) {
        when (apiResponse?.status) {
            Status.LOADING -> {
                // While this is true the scroll listener asks for no further page; SUCCESS and
                // ERROR set it back to false.
                isLoading = true
                requireView().sflCourseComments.startShimmerAnimation()
            }
            Status.SUCCESS -> {
                isLoading = false
                requireView().sflCourseComments.stopShimmerAnimation()
                requireView().sflCourseComments.visibility = View.GONE
                renderLectureCommentsResponse(apiResponse.data!!)
            }
            Status.ERROR -> {
                isLoading = false
                requireView().sflCourseComments.stopShimmerAnimation()
                requireView().sflCourseComments.visibility = View.GONE
                Log.i("CHECKK", "${apiResponse.error}")
                // An I/O failure only stops the shimmer and leaves the session and the list as
                // they were.
                if (apiResponse.error is IOException) return
                // Any other error from the comments request wipes the whole default Realm and the stored
                // prefs, then sends the user to onboarding. This treats every failure here as a
                // signed-out session.
                realm.beginTransaction()
                realm.deleteAll()
                realm.commitTransaction()
                sharedPrefsHelper.clearData()
                // Start onboarding as a fresh task, dropping the current back stack
                activity?.let {
                    val intent = Intent(it, OnboardingActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    it.startActivity(intent)
                }
            }
            else -> {}
        }
    }

    var isLoading = false
    var isLastPage = false
    /**
     * Next page to request, starting at 1; a reply click resets it to 1.
     */
    var currentPageNo = 1
    /**
     * The adapter holds this same list, so in-place changes followed by notifyDataSetChanged show
     * up without a new adapter.
     */
    private var lectureCommentsList=ArrayList<LectureGetCommentsComment>()
    private fun renderLectureCommentsResponse(response: LectureGetCommentsResponse) {
        Log.i("CHECKK", "${response.toString()}")
        requireView().clCourseComments.visibility = View.VISIBLE
        if (!response.isError) {
            try {


                // After a reply click the reload starts again at page 1, so the old items are
                // dropped here before that page is added.
                if(checkPause){
                    lectureCommentsList.removeAll(lectureCommentsList)
                    checkPause=false
                }
                lectureCommentsList.addAll(response.data.comments)
                requireView().rvCourseComments.adapter?.notifyDataSetChanged()

                // With total_pages 3, the page 1 and page 2 responses move currentPageNo to 2 and
                // then 3. The page 3 response sets isLastPage because 3 equals 3. If total_pages
                // is 0, neither branch runs and isLastPage stays false.
                if (currentPageNo < response.data.total_pages) {
                    isLastPage=false
                    currentPageNo++
                    requireView().rvCourseComments.adapter?.notifyDataSetChanged()
                }else if(currentPageNo==response.data.total_pages){
                    isLastPage=true
                }

                // Counts the items loaded so far, not a total from the server.
                requireView().tvCourseComments.text = "Comments (" + lectureCommentsList.size + ")"
            } catch (e: Exception) {
            }

        }
    }


    private fun consumeLectureLikeCommentResponse(apiResponse: ApiResponse<CommentLikeResponse>?) {
        when (apiResponse?.status) {
            Status.LOADING -> {

            }
            Status.SUCCESS -> {
                renderLectureLikeCommentResponse(apiResponse.data!!)
            }
            Status.ERROR -> {
                Log.i("CHECKK", "${apiResponse.error}")
            }
            else -> {}
        }
    }

    private fun renderLectureLikeCommentResponse(response: CommentLikeResponse) {
        Log.i("CHECKK", "${response.toString()}")
        if (!response.isError) {
            try {
                // Passes the row captured at click time, together with the server's new
                // likes_count, to the adapter, which updates that row's like view.
                adapterComments.updateLikeView(
                    updateCommentViewHolder,
                    updateCommentLikeCheck,
                    updateLikeCommentId,
                    updateLikeCommentPosition,
                    response.data.likes_count
                )
            } catch (e: Exception) {
            }

        }
    }

    private fun consumeLectureSaveCommentResponse(apiResponse: ApiResponse<LectureSaveCommentResponse>?) {
        when (apiResponse?.status) {
            Status.LOADING -> {

            }
            Status.SUCCESS -> {
                renderLectureSaveCommentResponse(apiResponse.data!!)
            }
            Status.ERROR -> {
                Log.i("CHECKK", "${apiResponse.error}")
            }
            else -> {}
        }
    }

    /**
     * On success the field is cleared, and a local comment is built from the response's text and
     * id plus the stored user's avatar and name. It is marked "just now" with zero counts and no
     * replies.
     */
    private fun renderLectureSaveCommentResponse(response: LectureSaveCommentResponse) {
        Log.i("CHECKK", "${response.toString()}")
        if (!response.isError) {
            try {
                hideKeyboard()
                requireView().etCourseComments.setText("")

                // The user is kept in prefs as a JSON string and parsed here into
                // LoginResponseUser.
                val user=gson.fromJson<LoginResponseUser>("${sharedPrefsHelper.getUserData()}", LoginResponseUser::class.java)
                lectureCommentsList.add(
                    0,LectureGetCommentsComment(response.data.comment,"just now", response.data.id,
                    0,0, "",emptyList(),user.avatar,user.name))
                // Rebuilds the adapter over the same list, so the comment inserted at index 0
                // appears at the top.
                setCommentsRecyclerAdapter()


            } catch (e: Exception) {
            }
        }
    }

    /**
     * Creates a new adapter each time over lectureCommentsList, with this fragment as the click
     * callback and the current user parsed from prefs; it is called from onViewCreated and after a
     * comment is posted.
     */
    private fun setCommentsRecyclerAdapter() {

        val user = gson.fromJson<LoginResponseUser>("${sharedPrefsHelper.getUserData()}", LoginResponseUser::class.java)

        requireView().rvCourseComments.layoutManager = linearLayoutManager
        adapterComments = LectureParentCommentRecyclerAdapter(lectureCommentsList,requireContext(), this,user)
        requireView().rvCourseComments.adapter = adapterComments
        adapterComments.notifyDataSetChanged()

    }

    private fun getComments(page: Int) {
        val param: MutableMap<String, String> = mutableMapOf()
        param["page"] = "${page}"
        // Sends only the page number; the token comes from the "ec_user_token" pref (empty if
        // absent), and the course id comes from VBCCourseDetailFragment's shared courseId. The
        // result arrives through the lectureLectureCommentsResponse observer.
        courseCommentsViewModel.hitGetLectureCommentsApi(
            "${sharedPrefsHelper.get("ec_user_token", "")}", "${VBCCourseDetailFragment.courseId}", param
        )
    }

    override fun onResume() {
        super.onResume()

        VBCCourseDetailFragment.courseInfoRefresh=false
        // A resume requests the page held in currentPageNo unless the last page is already loaded.
        // After a reply click that page is reset to 1 and checkPause is set, so the first response
        // replaces the list instead of appending duplicates.
        if (!isLastPage || checkPause) {
            // The list stays hidden behind the shimmer until the comments response arrives and the
            // renderer shows it again.
            requireView().clCourseComments.visibility = View.GONE
            requireView().sflCourseComments.visibility = View.VISIBLE
            getComments(currentPageNo)
        }

    }

    override fun onClick(view: View?) {

        when (view?.id) {
            R.id.btnCoursePostComment -> {

                // There is no trimming, so text made only of spaces counts as non-empty and is
                // sent.
                if (requireView().etCourseComments.text.toString().isNotEmpty()) {
                    val param: MutableMap<String, String> = mutableMapOf()
                    param["comment"] = requireView().etCourseComments.text.toString()
                    param["course_id"] = "${VBCCourseDetailFragment.courseId}"

                    courseCommentsViewModel.hitLectureSaveCommentApi(
                        "${sharedPrefsHelper.get("ec_user_token", "")}", param
                    )
                }
            }

            R.id.btnCourseCancelComment -> {
                requireView().etCourseComments.setText("")
                requireView().etCourseComments.clearFocus()
                requireView().etCourseComments.isCursorVisible = false
                hideKeyboard()
                // Restores the arrow hidden when the field was tapped.
                imageView?.visibility=View.VISIBLE
            }

            R.id.etCourseComments -> {
                requireView().etCourseComments.isCursorVisible = true
                imageView?.visibility=View.GONE
            }
        }
    }


    /**
     * These four fields hold only the most recent like click; renderLectureLikeCommentResponse
     * reads them, and a second click before the response overwrites them.
     */
    var updateCommentViewHolder: LectureParentCommentRecyclerAdapter.ItemViewHolder? = null
    var updateCommentLikeCheck: Int? = null
    var updateLikeCommentId: Int? = null
    var updateLikeCommentPosition: Int? = null


    /**
     * Row clicks without a view holder are ignored.
     */
    override fun <T : Any?> getClickedObject(clickedObj: T, position: T, callingID: String) {

    }

    /**
     * Dispatches on the callingID string sent by the adapter; the casts assume the adapter passes
     * a comment, an Int position and an ItemViewHolder, and a ClassCastException follows
     * otherwise.
     */
    override fun <T : Any?> getClickedObjectWithViewHolder(
        clickedObj: T,
        viewHolder: T,
        position: T,
        callingID: String
    ) {



        if (callingID == "LectureParentCommentLikeClick") {

            val commentData = clickedObj as LectureGetCommentsComment
            val commentPosition = position as Int
            val commentViewHolder = viewHolder as LectureParentCommentRecyclerAdapter.ItemViewHolder


            updateLikeCommentPosition = commentPosition
            updateLikeCommentId=commentData.id.toInt()
            updateCommentLikeCheck=commentData.is_comment_liked
            updateCommentViewHolder=commentViewHolder

            val param: MutableMap<String, String> = mutableMapOf()
            // status carries the liked state as it was before this click; the new like count comes
            // back in the response.
            param["status"] = "${commentData.is_comment_liked}"
            param["comment_id"] = "${commentData.id}"
            param["course_id"] = "${VBCCourseDetailFragment.courseId}"

            courseCommentsViewModel.hitLectureLikeCommentApi(
                "${sharedPrefsHelper.get("ec_user_token", "")}", param
            )
        } else if (callingID == "LectureParentCommentReplyClick") {

            val commentData = clickedObj as LectureGetCommentsComment
            val commentPosition = position as Int
            val commentViewHolder = viewHolder as LectureParentCommentRecyclerAdapter.ItemViewHolder
            // With these two values set, the onResume that follows the return from the reply
            // screen reloads page 1 and replaces the list.
            checkPause=true
            currentPageNo=1

            // The replies list goes to the activity as one JSON string extra.
            val commentReplies = gson.toJson(commentData.replies)

            val intentParams: ArrayList<IntentParams> = arrayListOf()
            intentParams.add(IntentParams("type", "LectureChildReplyComments"))
            intentParams.add(IntentParams("commentsReplies", "${commentReplies}"))

            intentParams.add(IntentParams("parentId", "${commentData.id}"))
            intentParams.add(IntentParams("parentUsername", "${commentData.username}"))
            intentParams.add(IntentParams("parentUserImage", "${commentData.user_profile}"))
            intentParams.add(IntentParams("parentUserComment", "${commentData.comment}"))
            intentParams.add(IntentParams("parentUserCommentTime", "${commentData.comment_time}"))
            intentParams.add(IntentParams("parentUserCommentLiked", "${commentData.is_comment_liked}"))
            intentParams.add(IntentParams("parentUserCommentLikesCount", "${commentData.likes_count}"))

            val intent = Intent(context, CourseReplyCommentsActivity::class.java)
            // Each parameter goes in as an extra of its own type
            for (param in intentParams) {
                // Every value added above is a string template, so each one takes the else branch
                // and becomes a String extra.
                when (val value = param.value) {
                    null -> {
                    }
                    is Boolean -> intent.putExtra(param.key, value)
                    is Double -> intent.putExtra(param.key, value)
                    is Float -> intent.putExtra(param.key, value)
                    is Int -> intent.putExtra(param.key, value)
                    else -> intent.putExtra(param.key, value as String)
                }
            }
            startActivity(intent)




        }

    }


    /**
     * Only BACK restores the arrow; the event is not consumed, so the host's own back handling is
     * left as it is.
     */
    override fun detectEventOnFragment(event: KeyEvent?) {

        if (event != null) {
            if (event.keyCode == KeyEvent.KEYCODE_BACK) {
                imageView?.visibility=View.VISIBLE
            }
        }

    }

}
