/*
 * Shows the rating summary and reviews for the lecture whose id, name and description are read
 * from MainCourseLectureVideoActivity, and lets the user post their own rating. Each onResume asks
 * LectureReviewViewModel for the rating details, and three LiveData observers route LOADING,
 * SUCCESS and ERROR states to consume and render methods that fill the header, the star bars and
 * lectureRatingList. Tapping a star bar builds lectureFilterRatingList from lectureRatingList and
 * swaps in a new adapter over it. The write-review icon opens RatingDialogFragment, and its result
 * comes back through getAgreeDisagree and is posted; a successful post puts the new review at the
 * top of lectureRatingList. Extra pages are appended to the same list, with isLoading, isLastPage
 * and currentPageNo as the paging state that the scroll listener reads.
 */
package com.ec.ecdashboard.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.devs.readmoreoption.ReadMoreOption
import com.ec.ecdashboard.ApplicationClass
import com.ec.ecdashboard.R
import com.ec.ecdashboard.activities.MainCourseLectureVideoActivity
import com.ec.ecdashboard.activities.OnboardingActivity
import com.ec.ecdashboard.adapters.LectureReviewsAdapter
import com.ec.ecdashboard.dialogs.RatingDialogFragment
import com.ec.ecdashboard.fragments.viewmodels.LectureReviewViewModel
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
import com.ec.ecdashboard.utilities.startActivityAfterClearingBackStack
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.gson.Gson
import io.realm.Realm
import java.io.IOException
import javax.inject.Inject

/**
 * Serves as the click listener for the header views, as the callback handed to
 * LectureReviewsAdapter, and as the listener that receives the rating dialog's result.
 */
class LectureReviewFragment : Fragment(), View.OnClickListener, GenericAdapterCallback,
    RatingAgreeDisagreeListener {

    /**
     * Holds every review shown by the unfiltered adapter. Each details response replaces its
     * contents, a successful post adds a row at index 0, and later pages are appended.
     */
    private val lectureRatingList: ArrayList<GetRatingDetailRating> = arrayListOf<GetRatingDetailRating>()
    /**
     * Kept separate so that filtering never removes entries from lectureRatingList; filterList
     * rebuilds it on each star-bar tap.
     */
    private val lectureFilterRatingList: ArrayList<GetRatingDetailRating> = arrayListOf<GetRatingDetailRating>()
    private lateinit var lectureReviewViewModel: LectureReviewViewModel
    private lateinit var adapterLectureReviews: LectureReviewsAdapter
    /**
     * Set only by showCustomDialog or by the restore in onCreate. getAgreeDisagree dismisses it,
     * so a callback that arrives before either assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dialog: RatingDialogFragment
    /**
     * One instance is shared by the scroll listener and by both adapter setup methods.
     */
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * True only between a LOADING state and the next SUCCESS or ERROR of the more-ratings request.
     * The scroll listener reads it.
     */
    var isLoading: Boolean = false
    var isLastPage: Boolean = false
    /**
     * Opened in onViewCreated and used only to wipe stored data after a non-network error.
     */
    lateinit var realm: Realm

    /**
     * Filled by doInjection in onCreateView, so it is not available in onCreate.
     */
    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    /**
     * Must be injected before setupViewModel runs, or ViewModelProvider gets an uninitialized
     * factory.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val gson = Gson()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A rating dialog restored with this screen is the one the callback dismisses.
        (childFragmentManager.findFragmentByTag("color dialog") as RatingDialogFragment?)?.let { dialog = it }
        // No arguments are read from the bundle.
        arguments?.let { }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection happens here, before onViewCreated uses the factory and the prefs helper. If
        // the context is null, both lateinit fields stay unset.
        context?.let { ApplicationClass.getAppComponent(it).doInjection(this) }
        return inflater.inflate(R.layout.fragment_lecture_review, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Obtained per view creation, because the error path in
        // consumeLectureRatingDetailsResponse writes through it.
        realm = Realm.getDefaultInstance()

        // The observers are bound to viewLifecycleOwner, so they can only be registered once the
        // view exists, and they stop when this view is destroyed.
        setupViewModel()

        // Every clickable header view routes to onClick, which dispatches on the view id.
        view.findViewById<ImageView>(R.id.ivLectureReviewWriteReview).setOnClickListener(this)
        view.findViewById<ProgressBar>(R.id.pbLectureReviewProgressFiveStars).setOnClickListener(this)
        view.findViewById<ProgressBar>(R.id.pbLectureReviewProgressFourStars).setOnClickListener(this)
        view.findViewById<ProgressBar>(R.id.pbLectureReviewProgressThreeStars).setOnClickListener(this)
        view.findViewById<ProgressBar>(R.id.pbLectureReviewProgressTwoStars).setOnClickListener(this)
        view.findViewById<ProgressBar>(R.id.pbLectureReviewProgressOneStars).setOnClickListener(this)
        view.findViewById<View>(R.id.vLectureRatingClickable).setOnClickListener(this)

        view.findViewById<TextView>(R.id.tvFragmentLectureReviewsTitle).text = MainCourseLectureVideoActivity.accessLectureName
        // Collapses a long lecture description behind blue "Read more" and "Read less" labels,
        // with no underline and an animated expand.
        val readMoreOption: ReadMoreOption = ReadMoreOption.Builder(requireContext())
            .textLength(300, 2)
            .moreLabel("Read more")
            .lessLabel("Read less")
            .moreLabelColor(resources.getColor(R.color.text_color_blue))
            .lessLabelColor(resources.getColor(R.color.text_color_blue))
            .labelUnderLine(false)
            .expandAnimation(true)
            .build()

        // Created before the scroll listener because PaginationScrollListener takes it as a
        // constructor argument.
        linearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        readMoreOption.addReadMoreTo(
            view.findViewById<TextView>(R.id.tvFragmentLectureReviewsDescription),
            MainCourseLectureVideoActivity.accessLectureDescription
        )
        // The listener's paging checks read the fragment's isLastPage and isLoading fields, which
        // the more-ratings observer updates.
        view.findViewById<RecyclerView>(R.id.rvLectureReviews)
            .addOnScrollListener(object : PaginationScrollListener(linearLayoutManager) {
                override fun loadMoreItems() {
                }

                override fun isLastPage(): Boolean {
                    // Without parentheses this name resolves to the fragment's property, not to
                    // this method, so there is no recursion.
                    return isLastPage
                }

                override fun isLoading(): Boolean {
                    return isLoading
                }
            })
    }

    /**
     * With the fragment as owner, the same view model survives view recreation, while the
     * observers are registered again for each new view.
     */
    private fun setupViewModel() {
        lectureReviewViewModel = ViewModelProvider(
            this, viewModelFactory
        ).get(LectureReviewViewModel::class.java)
        lectureReviewViewModel.lectureRatingDetailsResponse.observe(viewLifecycleOwner, Observer {
            consumeLectureRatingDetailsResponse(it)
        })
        lectureReviewViewModel.lectureRatingResponse.observe(viewLifecycleOwner, Observer {
            consumeLectureRateResponse(it)
        })
        lectureReviewViewModel.moreLectureRatingDetailsResponse.observe(viewLifecycleOwner, Observer {
            consumeMoreLectureRatingDetailsResponse(it)
        })
    }

    /**
     * A null apiResponse gives a null status, which falls to the else branch and leaves the screen
     * unchanged.
     */
    private fun consumeLectureRatingDetailsResponse(apiResponse: ApiResponse<GetRatingDetailResponse>?) {
        when (apiResponse?.status) {
            Status.LOADING -> {
                requireView().findViewById<ShimmerFrameLayout>(R.id.sflLectureReview).startShimmerAnimation()
            }
            Status.SUCCESS -> {
                enableScreen1(getActivity()?.getWindow())
                requireView().findViewById<ShimmerFrameLayout>(R.id.sflLectureReview).stopShimmerAnimation()
                requireView().findViewById<ShimmerFrameLayout>(R.id.sflLectureReview).visibility = View.GONE
                // A SUCCESS state is expected to carry data; a null payload throws at the !!
                // operator.
                renderLectureRatingDetailsResponse(apiResponse.data!!)
            }
            Status.ERROR -> {
                enableScreen1(getActivity()?.getWindow())
                requireView().findViewById<ShimmerFrameLayout>(R.id.sflLectureReview).stopShimmerAnimation()
                requireView().findViewById<ShimmerFrameLayout>(R.id.sflLectureReview).visibility = View.GONE
                Log.i("CHECKK", apiResponse.error.toString())
                // A network failure, meaning an IOException, only hides the shimmer and keeps the
                // user's stored data. Any other error type falls through to the wipe below.
                if (apiResponse.error is IOException) return
                // On error, wipe local data and send the user back to onboarding
                realm.beginTransaction()
                // Realm only allows deleteAll inside a write transaction, which is why it sits
                // between beginTransaction and commitTransaction.
                realm.deleteAll()
                realm.commitTransaction()
                sharedPrefsHelper.clearData()
                activity?.startActivityAfterClearingBackStack(
                    OnboardingActivity::class.java,
                    listOf()
                )
            }
            else -> {}
        }
    }

    /**
     * A null isError throws at the !! operator. Content becomes visible only when isError is
     * false. An exception from updateUi is caught and ignored, so the views may stay partly
     * filled.
     */
    private fun renderLectureRatingDetailsResponse(getRatingDetailResponse: GetRatingDetailResponse) {
        Log.i("CHECKK", getRatingDetailResponse.toString())
        if (!getRatingDetailResponse.isError!!) {
            try {
                requireView().findViewById<ConstraintLayout>(R.id.clLectureReview).visibility = View.VISIBLE
                updateUi(getRatingDetailResponse)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Builds a new adapter on every call. It passes lectureRatingList by reference, so later
     * additions to the list appear after notifyDataSetChanged.
     */
    private fun setLectureReviewsRecyclerAdapter() {
        requireView().findViewById<RecyclerView>(R.id.rvLectureReviews).layoutManager = linearLayoutManager
        adapterLectureReviews = LectureReviewsAdapter(lectureRatingList, requireContext(), this)
        requireView().findViewById<RecyclerView>(R.id.rvLectureReviews).adapter = adapterLectureReviews
        adapterLectureReviews.notifyDataSetChanged()
    }

    private fun setFilteredLectureReviewsRecyclerAdapter() {
        requireView().findViewById<RecyclerView>(R.id.rvLectureReviews).layoutManager = linearLayoutManager
        adapterLectureReviews = LectureReviewsAdapter(lectureFilterRatingList, requireContext(), this)
        requireView().findViewById<RecyclerView>(R.id.rvLectureReviews).adapter = adapterLectureReviews
        adapterLectureReviews.notifyDataSetChanged()
    }

    /**
     * Keeps reviews whose rating, truncated to a whole number, equals filter. For example, "4.5"
     * becomes 4.5 and then 4, so that review appears under the four-star bar.
     */
    private fun filterList(filter: Int) {
        // The list is cleared first so that repeated taps do not add duplicate rows.
        if (lectureFilterRatingList.isNotEmpty()) {
            lectureFilterRatingList.clear()
        }

        for (rating in lectureRatingList) {
            if (rating.rating.toDouble().toInt() == filter) {
                lectureFilterRatingList.add(rating)
            }
        }
        setFilteredLectureReviewsRecyclerAdapter()
    }

    private fun updateUi(getRatingDetailResponse: GetRatingDetailResponse) {

        // An empty count string shows the title with no number in parentheses.
        if (getRatingDetailResponse.data.rating_count != "") {
            requireView().findViewById<TextView>(R.id.tvLectureReviewReviewsRatings).text = "Reviews & Rating(${getRatingDetailResponse.data.rating_count})"
        } else requireView().findViewById<TextView>(R.id.tvLectureReviewReviewsRatings).text = "Reviews & Rating"

        // Formats the average to two decimals and then drops the last character. For example,
        // 4.256 becomes "4.26" and then "4.2", and 3.999 becomes "4.00" and then "4.0".
        val df = "%.2f".format(getRatingDetailResponse.data.avg_rating)

        requireView().findViewById<TextView>(R.id.tvLectureReviewRating).text = "${df.substring(
            0,
            df.length - 1
        )} out of 5"

        // Maps the average onto the star bar. For example, 4.9 gives 5.0, 4.3 gives 4.5, and 3.9
        // gives 4.0. Values in the gaps between the bounds, such as 4.005 or 0.0, match no branch
        // and leave the bar at its previous value.
        val avgRating = getRatingDetailResponse.data.avg_rating.toFloat()

        if (avgRating >= 4.8f && avgRating <= 5.0f) {
            requireView().findViewById<RatingBar>(R.id.rbLectureReviewRating).rating = 5.0f
        } else if (avgRating >= 3.8f && avgRating <= 4.0f) {
            requireView().findViewById<RatingBar>(R.id.rbLectureReviewRating).rating = 4.0f
        } else if (avgRating >= 2.8f && avgRating <= 3.0f) {
            requireView().findViewById<RatingBar>(R.id.rbLectureReviewRating).rating = 3.0f
        } else if (avgRating >= 1.8f && avgRating <= 2.0f) {
            requireView().findViewById<RatingBar>(R.id.rbLectureReviewRating).rating = 2.0f
        } else if (avgRating >= 0.8f && avgRating <= 1.0f) {
            requireView().findViewById<RatingBar>(R.id.rbLectureReviewRating).rating = 1.0f
        } else if (avgRating <= 4.79f && avgRating > 4.01f) {
            requireView().findViewById<RatingBar>(R.id.rbLectureReviewRating).rating = 4.5f
        } else if (avgRating <= 3.79f && avgRating > 3.01f) {
            requireView().findViewById<RatingBar>(R.id.rbLectureReviewRating).rating = 3.5f
        } else if (avgRating <= 2.79f && avgRating > 2.01f) {
            requireView().findViewById<RatingBar>(R.id.rbLectureReviewRating).rating = 2.5f
        } else if (avgRating <= 1.79f && avgRating > 1.01f) {
            requireView().findViewById<RatingBar>(R.id.rbLectureReviewRating).rating = 1.5f
        } else if (avgRating <= 0.79f && avgRating > 0.01f) {
            requireView().findViewById<RatingBar>(R.id.rbLectureReviewRating).rating = 0.5f
        }

        requireView().findViewById<TextView>(R.id.tvLectureReviewBasedOnRating).text =
            "based on ${getRatingDetailResponse.data.rating_count} ratings"

        // Only the keys "1" through "5" are used. Each value is assigned directly as that bar's
        // progress, and any other key is ignored.
        for (x in getRatingDetailResponse.data.each_star_rating) {
            if (x.key == "5") {
                requireView().findViewById<ProgressBar>(R.id.pbLectureReviewProgressFiveStars).progress = x.value
            }
            if (x.key == "4") {
                requireView().findViewById<ProgressBar>(R.id.pbLectureReviewProgressFourStars).progress = x.value
            }
            if (x.key == "3") {
                requireView().findViewById<ProgressBar>(R.id.pbLectureReviewProgressThreeStars).progress = x.value
            }
            if (x.key == "2") {
                requireView().findViewById<ProgressBar>(R.id.pbLectureReviewProgressTwoStars).progress = x.value
            }
            if (x.key == "1") {
                requireView().findViewById<ProgressBar>(R.id.pbLectureReviewProgressOneStars).progress = x.value
            }
        }

        // The list is replaced rather than appended to, so every reload starts again from this
        // response's top ratings.
        if (lectureRatingList.isNotEmpty()) {
            lectureRatingList.clear()
        }
        // Only top_ten_ratings arrives with the details response. Further rows come through
        // renderMoreLectureRatingDetailsResponse.
        lectureRatingList.addAll(getRatingDetailResponse.data.top_ten_ratings.ratings)
        setLectureReviewsRecyclerAdapter()
    }

    /**
     * LOADING shows the pbLectureReview overlay, and both SUCCESS and ERROR hide it. An error is
     * only logged.
     */
    private fun consumeLectureRateResponse(apiResponse: ApiResponse<VBCRatingResponse>?) {
        when (apiResponse?.status) {
            Status.LOADING -> {
                requireView().findViewById<RelativeLayout>(R.id.pbLectureReview).visibility =
                    View.VISIBLE
            }
            Status.SUCCESS -> {
                enableScreen1(getActivity()?.getWindow())
                requireView().findViewById<RelativeLayout>(R.id.pbLectureReview).visibility =
                    View.GONE
                renderLectureRateResponse(apiResponse.data!!)
            }
            Status.ERROR -> {
                enableScreen1(getActivity()?.getWindow())
                requireView().findViewById<RelativeLayout>(R.id.pbLectureReview).visibility =
                    View.GONE
                Log.i("CHECKK", apiResponse.error.toString())
            }
            else -> {}
        }
    }

    /**
     * Builds a local row from the server's returned rating and the avatar and name of the user
     * stored in prefs. The row is inserted at index 0 so it appears first. A Gson parse failure is
     * caught, and then no row is added.
     */
    private fun renderLectureRateResponse(lectureRateResponse: VBCRatingResponse) {
        Log.i("CHECKK", lectureRateResponse.toString())
        if (!lectureRateResponse.isError!!) {
            try {
                val loginResponseUser =
                    gson.fromJson(sharedPrefsHelper.getUserData().toString(), LoginResponseUser::class.java)
                lectureRatingList.add(
                    0,
                    GetRatingDetailRating(
                        lectureRateResponse.data.comment,
                        lectureRateResponse.data.updated_at,
                        lectureRateResponse.data.id,
                        lectureRateResponse.data.rating,
                        loginResponseUser.avatar,
                        loginResponseUser.name, ""
                    )
                )
                // Switches back to the unfiltered list, so any active star filter is cleared after
                // a post.
                setLectureReviewsRecyclerAdapter()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Only isLoading changes here. The paging state itself is updated in
     * renderMoreLectureRatingDetailsResponse.
     */
    private fun consumeMoreLectureRatingDetailsResponse(apiResponse: ApiResponse<GetMoreRatingsDetailResponse>?) {
        when (apiResponse?.status) {
            Status.LOADING -> {
                isLoading = true
            }
            Status.SUCCESS -> {
                isLoading = false
                renderMoreLectureRatingDetailsResponse(apiResponse.data!!)
            }
            Status.ERROR -> {
                isLoading = false
                Log.i("CHECKK", apiResponse.error.toString())
            }
            else -> {}
        }
    }

    private fun renderMoreLectureRatingDetailsResponse(getRatingDetailResponse: GetMoreRatingsDetailResponse) {
        Log.i("CHECKK", getRatingDetailResponse.toString())
        // Unlike the other responses, isError here is read without the !! operator.
        if (!getRatingDetailResponse.isError) {
            try {
                // Rows are appended before the page check. If total_pages is null, the !! operator
                // throws, and the exception is caught below after the rows have already been
                // added.
                lectureRatingList.addAll(getRatingDetailResponse.data.ratings)
                // The page counter moves forward only while it is below total_pages. For example,
                // with total_pages = 3, page 2 advances the counter to 3, and when it equals 3 the
                // last page is marked. The adapter is refreshed in both branches.
                if (currentPageNo < getRatingDetailResponse.data.total_pages!!) {
                    isLastPage = false
                    currentPageNo += 1
                    requireView().findViewById<RecyclerView>(R.id.rvLectureReviews).adapter?.notifyDataSetChanged()
                } else if (currentPageNo == getRatingDetailResponse.data.total_pages) {
                    isLastPage = true
                    requireView().findViewById<RecyclerView>(R.id.rvLectureReviews).adapter?.notifyDataSetChanged()
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Starts at 2 and is advanced only by renderMoreLectureRatingDetailsResponse. The details
     * reload in onResume does not reset it.
     */
    var currentPageNo: Int = 2

    /**
     * Sends the page number as a string under the "page" key, using the stored token with "" as
     * its default. The result arrives through the moreLectureRatingDetailsResponse observer.
     */
    private fun getReviews(page: Int) {
        val map: HashMap<String, String> = HashMap()
        map["page"] = page.toString()
        lectureReviewViewModel.hitMoreLectureRatingDetailApi(
            sharedPrefsHelper.get("ec_user_token", "").toString(),
            MainCourseLectureVideoActivity.accessLectureId,
            map
        )
    }

    /**
     * The request runs on every resume, so coming back to the screen rebuilds lectureRatingList
     * from the top ratings. This drops appended pages and the locally added review.
     */
    override fun onResume() {
        super.onResume()
        lectureReviewViewModel.hitLectureRatingDetailApi(
            sharedPrefsHelper.get("ec_user_token", "").toString(),
            MainCourseLectureVideoActivity.accessLectureId
        )
    }

    /**
     * The tag must match the lookup in onCreate so that a restored dialog can be found and
     * dismissed.
     */
    private fun showCustomDialog() {
        dialog = RatingDialogFragment("Rate this lecture")
        dialog.show(childFragmentManager, "color dialog")
    }

    /**
     * vLectureRatingClickable restores the full list, and each star bar shows only the reviews
     * with that whole-number rating.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivLectureReviewWriteReview -> {
                showCustomDialog()
            }
            R.id.vLectureRatingClickable -> {
                setLectureReviewsRecyclerAdapter()
            }
            R.id.pbLectureReviewProgressFiveStars -> {
                filterList(5)
            }
            R.id.pbLectureReviewProgressFourStars -> {
                filterList(4)
            }
            R.id.pbLectureReviewProgressThreeStars -> {
                filterList(3)
            }
            R.id.pbLectureReviewProgressTwoStars -> {
                filterList(2)
            }
            R.id.pbLectureReviewProgressOneStars -> {
                filterList(1)
            }
        }
    }

    /**
     * The adapter's click callbacks have no effect on this screen.
     */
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
     * If done is true but the comment is empty, nothing is sent and the dialog stays open. If done
     * is false, the dialog is dismissed. The rating is sent as Double.toString, so 4.0 is sent as
     * "4.0".
     */
    override fun getAgreeDisagree(done: Boolean, comment: String, rating: Double) {
        if (done) {
            if (comment.isNotEmpty()) {
                val map: HashMap<String, String> = HashMap()
                map["rating"] = rating.toString()
                map["comment"] = comment
                map["lecture_id"] =
                    MainCourseLectureVideoActivity.accessLectureId.toString()
                lectureReviewViewModel.hitLectureRatingApi(
                    sharedPrefsHelper.get("ec_user_token", "").toString(),
                    map
                )
                // The dialog closes as soon as the request is issued. The outcome arrives later
                // through consumeLectureRateResponse.
                dialog.dismiss()
            }
        } else dialog.dismiss()
    }
}
