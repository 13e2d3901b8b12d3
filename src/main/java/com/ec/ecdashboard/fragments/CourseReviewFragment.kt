/*
 * Shows a course's reviews screen: a rating summary with an average, a count and per-star bars, a
 * list of individual reviews, star filters and a way to write a review. On each resume the view
 * model is asked for rating details, and LiveData observers registered in setupViewModel pass each
 * LOADING, SUCCESS or ERROR state to a consume method. That method hands successful payloads to a
 * render method, which fills the views and the shared lectureRatingList behind the RecyclerView. A
 * review written in RatingDialogFragment comes back through getAgreeDisagree, is posted through
 * the view model, and the saved review is then put at the top of the list. Injection must happen
 * in onCreateView, and the view model must be set up in onViewCreated, before onResume uses
 * either.
 */
package com.ec.ecdashboard.fragments

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ec.ecdashboard.ApplicationClass
import com.ec.ecdashboard.R
import com.ec.ecdashboard.activities.OnboardingActivity
import com.ec.ecdashboard.activities.viewmodels.ReviewsAndRatingViewModel
import com.ec.ecdashboard.adapters.LectureReviewsAdapter
import com.ec.ecdashboard.dialogs.RatingDialogFragment
import com.ec.ecdashboard.interfaces.GenericAdapterCallback
import com.ec.ecdashboard.interfaces.RatingAgreeDisagreeListener
import com.ec.ecdashboard.listeners.PaginationScrollListener
import com.ec.ecdashboard.network.api.ApiResponse
import com.ec.ecdashboard.network.api.Status
import com.ec.ecdashboard.network.response.GetMoreRatingsDetailResponse
import com.ec.ecdashboard.network.response.GetRatingDetailRating
import com.ec.ecdashboard.network.response.GetRatingDetailResponse
import com.ec.ecdashboard.network.response.LoginResponseUser
import com.ec.ecdashboard.network.response.VBCRatingResponse
import com.ec.ecdashboard.utilities.SharedPrefsHelper
import com.ec.ecdashboard.utilities.ViewModelFactory
import com.ec.ecdashboard.utilities.enableScreen1
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.gson.Gson
import io.realm.Realm
import java.io.IOException
import javax.inject.Inject

/**
 * One instance acts as the click listener for its own summary views, as the adapter callback
 * target and as the listener for the rating dialog's result.
 */
class CourseReviewFragment : Fragment(), View.OnClickListener, GenericAdapterCallback,
    RatingAgreeDisagreeListener {

    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Opened in onViewCreated and used only to delete all stored data when the details request
     * fails with an error that is not an IOException.
     */
    lateinit var realm: Realm
    private lateinit var courseReviewViewModel: ReviewsAndRatingViewModel
    private lateinit var adapterLectureReviews: LectureReviewsAdapter
    private lateinit var dialog: RatingDialogFragment
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * The list behind the unfiltered adapter. Each details load replaces it with the top ten
     * ratings, paged responses append to it, and a newly posted review is inserted at index 0. It
     * is also the source for every star filter.
     */
    private val lectureRatingList = ArrayList<GetRatingDetailRating>()
    /**
     * Rebuilt from lectureRatingList on every star filter; while a filter is shown, the
     * RecyclerView's adapter is bound to this list instead.
     */
    private val lectureFilterRatingList = ArrayList<GetRatingDetailRating>()
    private val gson = Gson()
    var imageView: ImageView? = null
    /**
     * The next page of ratings to ask for. It starts at 2 because the first ratings arrive as
     * top_ten_ratings in the details response.
     */
    var currentPageNo: Int = 2
    /**
     * Read by the scroll listener; renderMoreLectureRatingDetailsResponse sets it to true once
     * currentPageNo reaches total_pages.
     */
    var isLastPage = false
    /**
     * Set to true while a more-ratings request is LOADING and back to false on SUCCESS or ERROR,
     * so the scroll listener can tell a page is in flight.
     */
    var isLoading = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A rating dialog restored with this screen is the one the callback dismisses.
        (childFragmentManager.findFragmentByTag("color dialog") as RatingDialogFragment?)?.let { dialog = it }
        arguments?.let {

        }
    }

    /**
     * Injection runs here, before onViewCreated, so viewModelFactory and sharedPrefsHelper are set
     * by the time setupViewModel and onResume read them. If context is null, nothing is injected
     * and the later lateinit reads throw.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflate the layout for this fragment
        context?.let { ApplicationClass.getAppComponent(it).doInjection(this) }
        return inflater.inflate(R.layout.fragment_course_review, container, false)
    }

    /**
     * Requires this fragment to be hosted in a NavHostFragment that itself has a parent fragment;
     * otherwise the !! casts throw. A missing view or id leaves imageView null, which onResume
     * tolerates.
     */
    private fun getParentFragmentView() {
        val parentContainer: NavHostFragment? = (parentFragment as NavHostFragment?)
        val parentFragment = (parentContainer!!.parentFragment!!).view
        imageView = parentFragment?.findViewById(R.id.ivHomeShoppingCart)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The instance is kept for the fragment's lifetime and used only in the ERROR branch of
        // consumeLectureRatingDetailsResponse.
        realm = Realm.getDefaultInstance()
        requireView().findViewById<ImageView>(R.id.ivCourseReviewWriteReview)
            .setOnClickListener(this)
        requireView().findViewById<ProgressBar>(R.id.pbCourseReviewProgressOneStars)
            .setOnClickListener(this)
        requireView().findViewById<ProgressBar>(R.id.pbCourseReviewProgressTwoStars)
            .setOnClickListener(this)
        requireView().findViewById<ProgressBar>(R.id.pbCourseReviewProgressThreeStars)
            .setOnClickListener(this)
        requireView().findViewById<ProgressBar>(R.id.pbCourseReviewProgressFourStars)
            .setOnClickListener(this)
        requireView().findViewById<ProgressBar>(R.id.pbCourseReviewProgressFiveStars)
            .setOnClickListener(this)
        requireView().findViewById<View>(R.id.vCourseRatingClickable)
            .setOnClickListener(this)

        // Both calls must come before onResume. onResume shows imageView and calls into
        // courseReviewViewModel, which is lateinit and set only in setupViewModel.
        getParentFragmentView()
        setupViewModel()
        val context1 = requireContext()
        // The same manager instance is handed to PaginationScrollListener, so the listener
        // measures scroll position on the list it is attached to.
        linearLayoutManager = LinearLayoutManager(context1, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rvCourseReviews).layoutManager = linearLayoutManager
        // The listener reads the fragment's isLastPage and isLoading fields through these
        // overrides on each scroll, so changes to those fields take effect without re-registering.
        requireView().findViewById<RecyclerView>(R.id.rvCourseReviews).addOnScrollListener(
            object : PaginationScrollListener(linearLayoutManager) {
                override fun isLastPage(): Boolean {
                    return isLastPage
                }

                override fun isLoading(): Boolean {
                    return isLoading
                }

                override fun loadMoreItems() {
                }
            })
    }

    private fun setupViewModel() {
        courseReviewViewModel =
            ViewModelProvider(
                this,
                viewModelFactory
            ).get(ReviewsAndRatingViewModel::class.java)
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are registered again when onViewCreated runs for a new view.
        courseReviewViewModel.lectureRatingDetailsResponse.observe(
            viewLifecycleOwner,
            Observer { consumeLectureRatingDetailsResponse(it) })

        courseReviewViewModel.lectureRatingResponse.observe(
            viewLifecycleOwner,
            Observer { consumeLectureRateResponse(it) })

        courseReviewViewModel.moreLectureRatingDetailsResponse.observe(
            viewLifecycleOwner,
            Observer { consumeMoreLectureRatingDetailsResponse(it) })
    }

    /**
     * Drives only the isLoading flag and the appending of paged ratings. A null response or status
     * falls into the empty else branch and changes nothing.
     */
    private fun consumeMoreLectureRatingDetailsResponse(apiResponse: ApiResponse<GetMoreRatingsDetailResponse>?) {
        when (apiResponse?.status) {
            Status.LOADING -> {
                isLoading = true
            }
            Status.SUCCESS -> {
                isLoading = false
                // The !! assumes every SUCCESS carries data; a null payload throws here, outside
                // any try block.
                renderMoreLectureRatingDetailsResponse(apiResponse?.data!!)
            }
            Status.ERROR -> {
                isLoading = false
                Log.i("CHECKK", "${apiResponse?.error}")
            }
            else -> {}
        }
    }

    /**
     * Appends the page's ratings to lectureRatingList and advances paging. Any exception, such as
     * a missing view, is caught and ignored, and nothing happens if isError is true.
     */
    private fun renderMoreLectureRatingDetailsResponse(response: GetMoreRatingsDetailResponse) {
        Log.i("CHECKK", "$response")
        if (!response.isError) {
            try {
                requireView().findViewById<ConstraintLayout>(R.id.clCourseReview).visibility =
                    View.VISIBLE
                for (i in response.data.ratings) {
                    lectureRatingList.add(i)
                }
                // With total_pages 4 and currentPageNo 2, the number moves to 3 and paging
                // continues. With currentPageNo 4, isLastPage becomes true. If currentPageNo is
                // already above total_pages, neither branch runs, so the flags stay as they were
                // and the adapter is not notified.
                if (currentPageNo < response.data.total_pages) {
                    isLastPage = false
                    currentPageNo += 1
                    // Notifies whichever adapter is attached at the time, which may be the
                    // filtered one.
                    requireView().findViewById<RecyclerView>(R.id.rvCourseReviews).adapter?.notifyDataSetChanged()
                } else if (currentPageNo == response.data.total_pages) {
                    isLastPage = true
                    requireView().findViewById<RecyclerView>(R.id.rvCourseReviews).adapter?.notifyDataSetChanged()
                }
            } catch (error: Exception) {
            }
        }
    }

    /**
     * Handles the main details request. The shimmer runs while LOADING and is stopped and hidden
     * on both SUCCESS and ERROR, and the window is re-enabled in both cases.
     */
    private fun consumeLectureRatingDetailsResponse(apiResponse: ApiResponse<GetRatingDetailResponse>?) {
        when (apiResponse?.status) {
            Status.LOADING -> {
                requireView().findViewById<ShimmerFrameLayout>(R.id.sflCourseReview)
                    .startShimmerAnimation()
            }
            Status.SUCCESS -> {
                enableScreen1(activity?.window)
                requireView().findViewById<ShimmerFrameLayout>(R.id.sflCourseReview)
                    .stopShimmerAnimation()
                requireView().findViewById<ShimmerFrameLayout>(R.id.sflCourseReview).visibility =
                    View.GONE
                renderLectureRatingDetailsResponse(apiResponse?.data!!)
            }
            Status.ERROR -> {
                enableScreen1(activity?.window)
                requireView().findViewById<ShimmerFrameLayout>(R.id.sflCourseReview)
                    .stopShimmerAnimation()
                requireView().findViewById<ShimmerFrameLayout>(R.id.sflCourseReview).visibility =
                    View.GONE
                Log.i("CHECKK", "${apiResponse?.error}")
                // A network-level IOException only logs and leaves local data alone; any other
                // error falls through and signs the user out.
                if (apiResponse.error is IOException) return
                // Clear local data and restart at onboarding
                realm.beginTransaction()
                realm.deleteAll()
                realm.commitTransaction()
                sharedPrefsHelper.clearData()
                activity?.let {
                    val intent = Intent(it, OnboardingActivity::class.java)
                    // NEW_TASK together with CLEAR_TASK removes the current task's activities, so
                    // back navigation cannot return to this screen.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    it.startActivity(intent)
                }
            }
            else -> {}
        }
    }

    /**
     * Makes the review section visible and fills it from the response. A response with isError
     * true leaves the views as they are, and any exception inside updateUi is swallowed, which can
     * leave the summary half filled.
     */
    private fun renderLectureRatingDetailsResponse(response: GetRatingDetailResponse) {
        Log.i("CHECKK", "$response")
        if (!response.isError) {
            try {
                requireView().findViewById<ConstraintLayout>(R.id.clCourseReview).visibility =
                    View.VISIBLE
                requireView().findViewById<ConstraintLayout>(R.id.clCourseReview).visibility =
                    View.VISIBLE
                updateUi(response)
            } catch (error: Exception) {
            }
        }
    }

    /**
     * Fills the title, the average text, the star bar, the per-star progress bars and the count
     * line, then swaps lectureRatingList for the top ten ratings and rebinds the adapter.
     */
    private fun updateUi(response: GetRatingDetailResponse) {
        // rating_count is compared as a string. An empty value drops the parenthesised count, so
        // "12" gives "Reviews & Rating(12)".
        if (response.data.rating_count == "") {
            requireView().findViewById<TextView>(R.id.tvCourseReviewReviewsRatings).text =
                "Reviews & Rating"
        } else {
            requireView().findViewById<TextView>(R.id.tvCourseReviewReviewsRatings).text =
                "Reviews & Rating" + "(${response.data.rating_count})"
        }

        // The value is formatted to two decimals and the last digit is dropped, so it is truncated
        // to one decimal: 4.267 becomes "4.27" and then "4.2 out of 5".
        val formatRating = String.format("%.2f", response.data.avg_rating)
        requireView().findViewById<TextView>(R.id.tvCourseReviewRating).text =
            formatRating.substring(0, formatRating.length - 1) + " out of 5"
        // Each branch sets the bar to a fixed value: 4.85 gives 5, 3.9 gives 4, and 4.3 gives 4.5
        // through the later half-star ranges. The `in` ranges include both ends. Values matched by
        // no branch, such as 0, keep the bar's previous rating.
        if (response.data.avg_rating.toFloat() in 4.8f..5.0f) {
            requireView().findViewById<RatingBar>(R.id.rbCourseReviewRating).rating = 5f
        } else if (response.data.avg_rating.toFloat() in 3.8f..4.0f) {
            requireView().findViewById<RatingBar>(R.id.rbCourseReviewRating).rating = 4f
        } else if (response.data.avg_rating.toFloat() in 2.8f..3.0f) {
            requireView().findViewById<RatingBar>(R.id.rbCourseReviewRating).rating = 3f
        } else if (response.data.avg_rating.toFloat() in 1.8f..2.0f) {
            requireView().findViewById<RatingBar>(R.id.rbCourseReviewRating).rating = 2f
        } else if (response.data.avg_rating.toFloat() in 0.8f..1.0f) {
            requireView().findViewById<RatingBar>(R.id.rbCourseReviewRating).rating = 1f
        } else if (response.data.avg_rating.toFloat() <= 4.79f && response.data.avg_rating.toFloat() > 4.01f) {
            requireView().findViewById<RatingBar>(R.id.rbCourseReviewRating).rating = 4.5f
        } else if (response.data.avg_rating.toFloat() <= 3.79f && response.data.avg_rating.toFloat() > 3.01f) {
            requireView().findViewById<RatingBar>(R.id.rbCourseReviewRating).rating = 3.5f
        } else if (response.data.avg_rating.toFloat() <= 2.79f && response.data.avg_rating.toFloat() > 2.01f) {
            requireView().findViewById<RatingBar>(R.id.rbCourseReviewRating).rating = 2.5f
        } else if (response.data.avg_rating.toFloat() <= 1.79f && response.data.avg_rating.toFloat() > 1.01f) {
            requireView().findViewById<RatingBar>(R.id.rbCourseReviewRating).rating = 1.5f
        } else if (response.data.avg_rating.toFloat() <= 0.79f && response.data.avg_rating.toFloat() > 0.01f) {
            requireView().findViewById<RatingBar>(R.id.rbCourseReviewRating).rating = 0.5f
        }
        requireView().findViewById<TextView>(R.id.tvCourseReviewBasedOnRating).text =
            "based on ${response.data.rating_count} ratings"
        // Keys are the strings "1" to "5" and each value is set directly as that bar's progress.
        // Any other key is ignored, and a bar whose key is missing keeps its old progress.
        for (i in response.data.each_star_rating){
            if (i.key == "5"){
                requireView().findViewById<ProgressBar>(R.id.pbCourseReviewProgressFiveStars).progress = i.value
            }
            if (i.key == "4"){
                requireView().findViewById<ProgressBar>(R.id.pbCourseReviewProgressFourStars).progress = i.value
            }
            if (i.key == "3"){
                requireView().findViewById<ProgressBar>(R.id.pbCourseReviewProgressThreeStars).progress = i.value
            }
            if (i.key == "2"){
                requireView().findViewById<ProgressBar>(R.id.pbCourseReviewProgressTwoStars).progress = i.value
            }
            if (i.key == "1"){
                requireView().findViewById<ProgressBar>(R.id.pbCourseReviewProgressOneStars).progress = i.value
            }
        }
        // The list is cleared before the top ten are added, so a reload on resume replaces the
        // list rather than duplicating it and discards any pages appended earlier.
        if (lectureRatingList.isNotEmpty()) {
            lectureRatingList.removeAll { true }
        }
        lectureRatingList.addAll(response.data.top_ten_ratings.ratings)
        setLectureReviewsRecyclerAdapter()
    }

    /**
     * A new adapter is built on each call instead of updating the existing one. This also switches
     * the view back from a filtered list to the full lectureRatingList.
     */
    private fun setLectureReviewsRecyclerAdapter() {
        adapterLectureReviews = LectureReviewsAdapter(
            lectureRatingList,
            requireContext(),
            this
        )
        requireView().findViewById<RecyclerView>(R.id.rvCourseReviews).adapter =
            adapterLectureReviews
        adapterLectureReviews.notifyDataSetChanged()
    }
    /**
     * The counterpart for star filters. The adapter wraps lectureFilterRatingList, so paged
     * results added to lectureRatingList do not appear until the unfiltered adapter is bound
     * again.
     */
    private fun setFilteredLectureReviewsRecyclerAdapter() {
        adapterLectureReviews = LectureReviewsAdapter(
            lectureFilterRatingList,
            requireContext(),
            this
        )
        requireView().findViewById<RecyclerView>(R.id.rvCourseReviews).adapter =
            adapterLectureReviews
        adapterLectureReviews.notifyDataSetChanged()
    }

    /**
     * Handles the response to posting a review. LOADING and null states do nothing, and ERROR is
     * only logged, so the dialog has already closed without any message to the user.
     */
    private fun consumeLectureRateResponse(apiResponse: ApiResponse<VBCRatingResponse>?) {
        when (apiResponse?.status) {
            Status.SUCCESS -> {
                requireView().findViewById<ConstraintLayout>(R.id.clCourseReview).visibility =
                    View.VISIBLE
                renderLectureRateResponse(apiResponse?.data!!)
            }
            Status.ERROR -> {
                Log.i("CHECKK", "${apiResponse?.error}")
            }
            else -> {}
        }
    }

    /**
     * Builds a list entry from the saved rating and the stored user's avatar and name, places it
     * first and rebinds the unfiltered adapter. A failed JSON parse or a missing field is caught,
     * and the review then does not appear until the next reload.
     */
    private fun renderLectureRateResponse(response: VBCRatingResponse) {
        Log.i("CHECKK", "$response")
        if (!response.isError) {
            try {
                // The stored user data is read as a string and parsed into LoginResponseUser each
                // time a review is saved.
                val userData =
                    gson.fromJson(sharedPrefsHelper.userData.toString(), LoginResponseUser::class.java)
                lectureRatingList.add(
                    0,
                    GetRatingDetailRating(
                        "",
                        response.data.updated_at,
                        response.data.id,
                        response.data.rating,
                        userData.avatar,
                        userData.name,
                        response.data.description
                    )
                )
                setLectureReviewsRecyclerAdapter()
            } catch (error: Exception) {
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
    }

    /**
     * The tag must match the one onCreate looks up, so a dialog restored after recreation is
     * reattached to the dialog field that getAgreeDisagree dismisses.
     */
    private fun showCustomDialog() {
        dialog =
            RatingDialogFragment(
                title = "Rate this course"
            )
        dialog.show(childFragmentManager, "color dialog")
    }

    /**
     * Each star bar filters the loaded reviews to that star value, and the write-review icon opens
     * the rating dialog.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivCourseReviewWriteReview -> {
                showCustomDialog()
            }
            R.id.rvCourseReviews -> setLectureReviewsRecyclerAdapter()
            R.id.pbCourseReviewProgressFiveStars ->{
                filterList(5)
            }
            R.id.pbCourseReviewProgressFourStars ->{
                filterList(4)
            }
            R.id.pbCourseReviewProgressThreeStars ->{
                filterList(3)
            }
            R.id.pbCourseReviewProgressTwoStars ->{
                filterList(2)
            }
            R.id.pbCourseReviewProgressOneStars ->{
                filterList(1)
            }
        }
    }

    /**
     * Called back by the rating dialog. A cancel closes the dialog. A confirm with text posts the
     * rating, comment and course id with the stored token and then closes the dialog.
     */
    override fun getAgreeDisagree(done: Boolean, comment: String, rating: Double) {
        if (done) {
            // A confirm with an empty comment sends nothing and leaves the dialog open.
            if (comment.isNotEmpty()) {
                val hitApiWithHashMap = mapOf(
                    "rating" to rating.toString(),
                    "comment" to comment,
                    "course_id" to VBCCourseDetailFragment.courseId.toString()
                )
                courseReviewViewModel.hitLectureRatingApi(
                    sharedPrefsHelper.get("ec_user_token", "").toString(),
                    hitApiWithHashMap
                )
                dialog.dismiss()
            }
        } else {
            dialog.dismiss()
        }
    }

    private fun getReviews(page: Int) {
        courseReviewViewModel.hitMoreLectureRatingDetailApi(
            sharedPrefsHelper.get("ec_user_token", "").toString(),
            VBCCourseDetailFragment.courseId.toString(),
            mapOf("page" to "$page")
        )
    }

    /**
     * Runs on every resume, so returning to this screen always refetches the details and, through
     * updateUi, resets the list to the top ten ratings. The courseInfoRefresh flag is cleared on
     * VBCCourseDetailFragment's side each time.
     */
    override fun onResume() {
        super.onResume()
        VBCCourseDetailFragment.courseInfoRefresh = false
        imageView?.visibility = View.VISIBLE
        courseReviewViewModel.hitLectureRatingDetailApi(
            sharedPrefsHelper.get("ec_user_token", "").toString(),
            VBCCourseDetailFragment.courseId.toString()
        )
    }

    /**
     * Matches on the whole-number part of each rating, so a 4.5 review appears under the four-star
     * filter and a 0.5 review appears under none. Only ratings already loaded into
     * lectureRatingList are searched.
     */
    private fun filterList(check: Int) {
        if (lectureFilterRatingList.isNotEmpty()) {
            lectureFilterRatingList.removeAll { true }
        }
        for (i in lectureRatingList) {
            if (i.rating.toDouble().toInt() == check) {
                lectureFilterRatingList.add(i)
            }
        }
        setFilteredLectureReviewsRecyclerAdapter()
    }
}
