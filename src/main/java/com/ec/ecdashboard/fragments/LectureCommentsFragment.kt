/*
 * Shows a lecture's title and description, a paged list of its top-level comments, and a box for
 * posting new comments, with like and reply actions on each comment. Requests go through
 * LectureCommentViewModel, and the three LiveData results observed in setupViewModel are routed to
 * consume methods that update the shared lectureCommentsList and its adapter. The paging fields
 * currentPageNo, isLoading and isLastPage are shared by the scroll listener, onResume and the
 * comments renderer. Injection in onCreateView must happen before onViewCreated, which uses the
 * injected factory and prefs helper. A like click stores the target comment in fields that the
 * like response later reads back.
 */
package com.ec.ecdashboard.fragments

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.devs.readmoreoption.ReadMoreOption
import com.ec.ecdashboard.ApplicationClass
import com.ec.ecdashboard.R
import com.ec.ecdashboard.activities.LectureReplyCommentsActivity
import com.ec.ecdashboard.activities.MainCourseLectureVideoActivity
import com.ec.ecdashboard.activities.OnboardingActivity
import com.ec.ecdashboard.adapters.LectureParentCommentRecyclerAdapter
import com.ec.ecdashboard.adapters.LectureParentCommentRecyclerAdapter.ItemViewHolder
import com.ec.ecdashboard.fragments.viewmodels.LectureCommentViewModel
import com.ec.ecdashboard.interfaces.GenericAdapterCallback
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
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.gson.Gson
import io.realm.Realm
import java.io.IOException
import javax.inject.Inject

class LectureCommentsFragment : Fragment(), View.OnClickListener, GenericAdapterCallback {

    /**
     * One Gson instance serves two jobs: it parses the stored user JSON and serializes a comment's
     * replies for the reply screen.
     */
    private val gson = Gson()
    lateinit var realm: Realm
    /**
     * Set when a reply thread is opened. The next comments result then clears the list before
     * appending, and onResume refetches even if the last page was already loaded.
     */
    var checkPause = false
    /**
     * True from LOADING until SUCCESS or ERROR. The scroll listener reads it so that a second page
     * request is not started while one is still in flight.
     */
    var isLoading = false
    var isLastPage = false
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var lectureCommentsViewModel: LectureCommentViewModel
    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper
    /**
     * Pending-like state is written on a like click and read when the like response arrives. Only
     * one pending like is held, so a second click before the first reply overwrites it.
     */
    var updateLikeCommentId : Int? = null
    var updateLikeCommentPosition : Int? = null
    var updateCommentLikeCheck : Int? = null

    var updateCommentViewHolder : ItemViewHolder? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var adapterComments: LectureParentCommentRecyclerAdapter
    /**
     * Holds the page number to request next. It starts at 1, rises only after a page renders below
     * total_pages, and is reset to 1 when a reply thread opens.
     */
    var currentPageNo = 1
    /**
     * The adapter receives this same list object, so additions and removals here show up after the
     * adapter is notified.
     */
    private var lectureCommentsList = ArrayList<LectureGetCommentsComment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection fills sharedPrefsHelper and viewModelFactory. If context is null it is
        // skipped, and the later lateinit reads would throw UninitializedPropertyAccessException.
        context?.let {
            ApplicationClass.getAppComponent(it).doInjection(this)
        }
        return inflater.inflate(R.layout.fragment_lecture_comments, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This Realm instance is used only by the error branch, which deletes all local data.
        realm=Realm.getDefaultInstance()

        // Runs in onViewCreated because its observers are tied to viewLifecycleOwner, which exists
        // only after onCreateView returns.
        setupViewModel()

        // The same manager goes to the pagination listener and, in setCommentsRecyclerAdapter, to
        // the RecyclerView, so the listener reads the positions of the list it watches.
        linearLayoutManager = LinearLayoutManager(
            requireContext(), LinearLayoutManager.VERTICAL, false
        )

        view.findViewById<TextView>(R.id.tvFragmentLectureCommentsTitle)
            .setText(MainCourseLectureVideoActivity.accessLectureName)

        // The description is cut to 300 characters with expandable "Read more"/"Read less" labels.
        // onResume repeats this same setup.
        ReadMoreOption.Builder(requireContext())
            .textLength(300, 2)
            .moreLabel("Read more")
            .lessLabel("Read less")
            .moreLabelColor(resources.getColor(R.color.text_color_blue))
            .lessLabelColor(resources.getColor(R.color.text_color_blue))
            .labelUnderLine(false)
            .expandAnimation(true)
            .build()
            .addReadMoreTo(
                view.findViewById(R.id.tvFragmentLectureCommentsDescription),
                MainCourseLectureVideoActivity.accessLectureDescription
            )

        view.findViewById<RecyclerView>(R.id.rvLectureComments)
            .addOnScrollListener(object :
                PaginationScrollListener(linearLayoutManager) {
                override fun isLastPage(): Boolean {
                    return isLastPage
                }

                override fun isLoading(): Boolean {
                    return isLoading
                }

                // Requests currentPageNo, which the renderer has already advanced past the last
                // page it loaded.
                override fun loadMoreItems() {
                    if (!isLoading) {
                        getComments(currentPageNo)
                    }
                }
            })

        // The adapter starts over the empty list. The first page is requested by onResume, which
        // runs after this method.
        setCommentsRecyclerAdapter()

        view.findViewById<Button>(R.id.btnPostComment).setOnClickListener(this)
        view.findViewById<Button>(R.id.btnCancelComment).setOnClickListener(this)

    }

    private fun setupViewModel() {
        var factory = ViewModelProvider(this, viewModelFactory)
        lectureCommentsViewModel = factory.get(LectureCommentViewModel::class.java)
        lectureCommentsViewModel!!.lectureLectureCommentsResponse.observe(viewLifecycleOwner, { response ->
            consumeLectureCommentsResponse(response)
        })
        lectureCommentsViewModel!!.lectureLikeCommentResponseResponse.observe(viewLifecycleOwner, { response ->
            consumeLectureLikeCommentResponse(response)
        })
        lectureCommentsViewModel!!.lectureSaveCommentResponseResponse.observe(viewLifecycleOwner, { response ->
            consumeLectureSaveCommentResponse(response)
        })
    }

    /**
     * LOADING starts the shimmer, SUCCESS hides the shimmer and shows the list, and ERROR hides
     * the shimmer. Any other status, including a null response, does nothing.
     */
    private fun consumeLectureCommentsResponse(apiResponse: ApiResponse<LectureGetCommentsResponse?>?) {
        when (apiResponse?.status) {
            Status.LOADING -> {
                view?.findViewById<ShimmerFrameLayout>(R.id.sflLectureComments)?.startShimmerAnimation()
                isLoading = true
            }
            Status.SUCCESS -> {
                view?.findViewById<ScrollView>(R.id.svLectureComments)?.visibility = View.VISIBLE
                view?.findViewById<ShimmerFrameLayout>(R.id.sflLectureComments)?.stopShimmerAnimation()
                view?.findViewById<ShimmerFrameLayout>(R.id.sflLectureComments)?.visibility = View.GONE
                isLoading = false
                renderLectureCommentsResponse(apiResponse.data!!)
            }
            Status.ERROR -> {
                view?.findViewById<ShimmerFrameLayout>(R.id.sflLectureComments)?.stopShimmerAnimation()
                view?.findViewById<ShimmerFrameLayout>(R.id.sflLectureComments)?.visibility = View.GONE
                isLoading = false
                Log.i("CHECKK", apiResponse.error.toString())
                // An IOException only ends loading. Any other error wipes all Realm data, clears
                // the stored prefs and restarts at onboarding.
                if (apiResponse.error is IOException) return

                // Wipe local data and send the user back to onboarding
                with(realm) {
                    beginTransaction()
                    deleteAll()
                    commitTransaction()
                }

                sharedPrefsHelper.clearData()

                activity?.let {
                    val intent = Intent(it, OnboardingActivity::class.java)
                    // CLEAR_TASK together with NEW_TASK starts onboarding as the only activity in
                    // a fresh task, so Back cannot return here.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    it.startActivity(intent)
                }
            }
            else -> {}
        }
    }

    /**
     * Does nothing when the response is flagged as an error, so isLastPage and currentPageNo stay
     * as they were.
     */
    private fun renderLectureCommentsResponse(response: LectureGetCommentsResponse) {
        Log.i("CHECKK", "$response")
        if ((!response.isError)) {
            try {
                if (checkPause){
                    // Removing the list from itself empties it. Doing this here, rather than when
                    // the reply screen opens, keeps the old comments on screen until the fresh
                    // page 1 arrives.
                    lectureCommentsList.removeAll(lectureCommentsList)
                    checkPause = false
                }
                lectureCommentsList.addAll(response.data.comments)
                // Page handling example with total_pages = 3. Page 1 loads, so the next page
                // becomes 2. Page 2 loads, so the next page becomes 3. Page 3 equals the total, so
                // isLastPage is set and the counter stops. Both branches notify the
                // adapter.
                if (currentPageNo < response.data.total_pages){
                    isLastPage=false
                    currentPageNo += 1
                    requireView().findViewById<RecyclerView>(R.id.rvLectureComments).adapter?.notifyDataSetChanged()
                }else if (currentPageNo == response.data.total_pages){
                    isLastPage=true
                    requireView().findViewById<RecyclerView>(R.id.rvLectureComments).adapter?.notifyDataSetChanged()
                }
                // The count is the number of comments loaded so far, not a server total. With two
                // pages of 10 loaded it reads "Comments (20)".
                requireView().findViewById<TextView>(R.id.tvLectureComments).text = "Comments (${lectureCommentsList.size})"
            }catch (e: Exception) { }
        }
    }

    /**
     * Only SUCCESS reaches the renderer. Errors are logged, and the stored like fields stay set
     * until the next click.
     */
    private fun consumeLectureLikeCommentResponse(apiResponse: ApiResponse<CommentLikeResponse?>?) {
        when (apiResponse?.status) {
            Status.SUCCESS -> {
                renderLectureLikeCommentResponse(apiResponse.data!!)
            }
            Status.ERROR -> {
                Log.i("CHECKK", apiResponse.error.toString())
            }
            else -> {}
        }
    }

    private fun renderLectureLikeCommentResponse(response: CommentLikeResponse) {
        Log.i("CHECKK", "$response")
        if ((!response.isError)) {
            try {
                // Passes back the holder, previous liked flag, id and position saved at click
                // time, together with the server's new likes_count.
                adapterComments.updateLikeView(updateCommentViewHolder, updateCommentLikeCheck, updateLikeCommentId, updateLikeCommentPosition, response.data.likes_count)
            }catch (e: Exception) { }
        }
    }

    private fun consumeLectureSaveCommentResponse(apiResponse: ApiResponse<LectureSaveCommentResponse?>?) {
        when (apiResponse?.status) {
            Status.SUCCESS -> {
                renderLectureSaveCommentResponse(apiResponse.data!!)
            }
            Status.ERROR -> {
                Log.i("CHECKK", apiResponse.error.toString())
            }
            else -> {}
        }
    }

    /**
     * Instead of refetching, a local copy of the saved comment is put at index 0. It has the
     * server id, "just now" as its time, zero counts, no replies, and the current user's avatar
     * and name.
     */
    private fun renderLectureSaveCommentResponse(response: LectureSaveCommentResponse) {
        Log.i("CHECKK", "$response")
        if ((!response.isError)) {
            try {
                hideKeyboard()
                requireView().findViewById<EditText>(R.id.etComments).setText("")
                // The user is read from the JSON stored in prefs, the same way
                // setCommentsRecyclerAdapter reads it.
                val user = gson.fromJson(sharedPrefsHelper.userData.toString(), LoginResponseUser::class.java)
                lectureCommentsList.add(0,
                    LectureGetCommentsComment(
                    response.data.comment,
                    "just now",
                    response.data.id,
                    0,
                    0,
                    "",
                    emptyList(),
                    user.avatar,
                    user.name
                    )
                )
                // The whole adapter is rebuilt over the same list so the new first item shows. The
                // list count label is not updated here.
                setCommentsRecyclerAdapter()
            }catch (e: Exception) { }
        }
    }

    /**
     * Each call parses the stored user again, reattaches the shared layout manager and replaces
     * adapterComments. Later like updates therefore go to the newest adapter.
     */
    private fun setCommentsRecyclerAdapter() {
        val user = gson.fromJson(sharedPrefsHelper.userData.toString(), LoginResponseUser::class.java)
        requireView().findViewById<RecyclerView>(R.id.rvLectureComments).layoutManager = linearLayoutManager
        adapterComments = LectureParentCommentRecyclerAdapter(lectureCommentsList, requireContext(), this, user)
        requireView().findViewById<RecyclerView>(R.id.rvLectureComments).adapter = adapterComments
        adapterComments.notifyDataSetChanged()
    }

    /**
     * The only query parameter is page. The token is read from prefs, with "" as the default.
     */
    private fun getComments(page: Int) {
        val params = HashMap<String, String>()
        params["page"] = "$page"
        lectureCommentsViewModel.hitGetLectureCommentsApi(sharedPrefsHelper.get("ec_user_token","").toString(),
            MainCourseLectureVideoActivity.accessLectureId,
            params
        )
    }

    override fun onResume() {
        super.onResume()
        // Fetches the current page on resume unless the last page is already loaded. After a
        // reply thread this is page 1, which the checkPause flag combines with a list reset.
        if (!isLastPage || checkPause) {
            view?.findViewById<ScrollView>(R.id.svLectureComments)?.visibility = View.GONE
            view?.findViewById<ShimmerFrameLayout>(R.id.sflLectureComments)?.visibility = View.VISIBLE
            getComments(currentPageNo)
        }
        requireView().findViewById<TextView>(R.id.tvFragmentLectureCommentsTitle)
            .setText(MainCourseLectureVideoActivity.accessLectureName)

        ReadMoreOption.Builder(requireContext())
            .textLength(300, 2)
            .moreLabel("Read more")
            .lessLabel("Read less")
            .moreLabelColor(resources.getColor(R.color.text_color_blue))
            .lessLabelColor(resources.getColor(R.color.text_color_blue))
            .labelUnderLine(false)
            .expandAnimation(true)
            .build()
            .addReadMoreTo(
                requireView().findViewById(R.id.tvFragmentLectureCommentsDescription),
                MainCourseLectureVideoActivity.accessLectureDescription
            )
    }

    /**
     * Routes adapter callbacks by callingID, casting the generic arguments to a comment, a
     * position and an ItemViewHolder. Any other ID is ignored.
     */
    override fun <T : Any?> getClickedObjectWithViewHolder(
        clickedObj: T?,
        viewHolder: T?,
        position: T?,
        callingID: String
    ) {
        when(callingID){
            "LectureParentCommentLikeClick" ->{
                val comment = clickedObj as LectureGetCommentsComment
                val clickPosition = position as Int
                val holder = viewHolder as ItemViewHolder
                updateLikeCommentPosition = clickPosition
                updateLikeCommentId = comment.id
                updateCommentLikeCheck = comment.is_comment_liked
                updateCommentViewHolder = holder

                val params = HashMap<String, String>()
                // Sends the liked flag as it was before the click. The same old value is kept in
                // updateCommentLikeCheck for the adapter when the response returns.
                params["status"] = "${comment.is_comment_liked}"
                params["comment_id"] = "${comment.id}"
                params["lecture_id"] = "${MainCourseLectureVideoActivity.accessLectureId}"
                lectureCommentsViewModel.hitLectureLikeCommentApi(sharedPrefsHelper.get("ec_user_token","").toString(), params)
            }
            "LectureParentCommentReplyClick" ->{
                val comment = clickedObj as LectureGetCommentsComment
                val clickPosition = position as Int
                val holder = viewHolder as ItemViewHolder
                // Both are set before leaving, so that on return onResume reloads page 1 and the
                // renderer replaces the list instead of appending to it.
                checkPause = true
                currentPageNo=1
                // Every value is built as a String, and the replies travel as a JSON array.
                val extras = listOf(
                    IntentParams("type", "LectureChildReplyComments"),
                    IntentParams("commentsReplies", gson.toJson(comment.replies)),
                    IntentParams("parentId", "${comment.id}"),
                    IntentParams("parentUserImage", "${comment.user_profile}"),
                    IntentParams("parentUsername", "${comment.username}"),
                    IntentParams("parentUserComment", "${comment.comment}"),
                    IntentParams("parentUserCommentTime", "${comment.comment_time}"),
                    IntentParams("parentUserCommentLiked", "${comment.is_comment_liked}"),
                    IntentParams("parentUserCommentLikesCount", "${comment.likes_count}"),
                )
                val intent = Intent(context, LectureReplyCommentsActivity::class.java)
                for (param in extras) {
                    // Since all extras above are Strings, each one goes through the else branch.
                    when (val value = param.value) {
                        null -> {}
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
    }

    override fun <T : Any?> getClickedObject(clickedObj: T?, position: T?, callingID: String) {
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnCancelComment -> {
                requireView().findViewById<EditText>(R.id.etComments).setText("")
            }
            R.id.btnPostComment -> {
                // Only an empty field is skipped, so whitespace-only text is still posted.
                if (requireView().findViewById<EditText>(R.id.etComments).text.toString().isNotEmpty()) {
                    val params = HashMap<String, String>()
                    params["comment"] = "${requireView().findViewById<EditText>(R.id.etComments).text}"
                    params["lecture_id"] = "${MainCourseLectureVideoActivity.accessLectureId}"

                    // The text field is not cleared here. It is cleared only when the save
                    // response succeeds, so a failed post keeps the typed text.
                    lectureCommentsViewModel.hitLectureSaveCommentApi(sharedPrefsHelper.get("ec_user_token","").toString(), params)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

}
