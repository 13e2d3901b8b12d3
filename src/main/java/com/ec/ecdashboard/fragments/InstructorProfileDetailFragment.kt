/*
 * Shows one instructor's profile (photo, name, description, student and review counts, a star
 * rating and a two-column grid of courses) and lets the user subscribe, rate the instructor or
 * open the ratings screen. The profile is cached in Realm under the instructor id: onResume draws
 * from that cache when a record exists and otherwise asks the view model to fetch it. A successful
 * fetch both fills the screen and writes a new cache record. The toolbar reload button and a
 * successful subscribe call delete the cached record and fetch again. The three LiveData streams
 * from the view model are observed here, and each one routes LOADING, SUCCESS and ERROR states to
 * its own consume method.
 */
package com.ec.ecdashboard.fragments

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.devs.readmoreoption.ReadMoreOption
import com.ec.ecdashboard.ApplicationClass
import com.ec.ecdashboard.R
import com.ec.ecdashboard.activities.InstructorRatingsReviewsActivity
import com.ec.ecdashboard.activities.OnboardingActivity
import com.ec.ecdashboard.adapters.InstructorProfileDetailRecyclerAdapter
import com.ec.ecdashboard.dialogs.RatingDialogFragment
import com.ec.ecdashboard.fragments.viewmodels.InstructorProfileDetailViewModel
import com.ec.ecdashboard.interfaces.GenericAdapterCallback
import com.ec.ecdashboard.interfaces.RatingAgreeDisagreeListener
import com.ec.ecdashboard.model.IntentParams
import com.ec.ecdashboard.model.realmModels.InstructorDetailResponseRealm
import com.ec.ecdashboard.model.realmModels.InstructorDetailTrainerCourseRealm
import com.ec.ecdashboard.network.api.ApiResponse
import com.ec.ecdashboard.network.api.Status
import com.ec.ecdashboard.network.response.InstructorDetailResponse
import com.ec.ecdashboard.network.response.InstructorDetailTrainerCourse
import com.ec.ecdashboard.network.response.InstructorRatingResponse
import com.ec.ecdashboard.network.response.InstructorSubscribeResponse
import com.ec.ecdashboard.utilities.GlideHelper
import com.ec.ecdashboard.utilities.SharedPrefsHelper
import com.ec.ecdashboard.utilities.ViewModelFactory
import com.ec.ecdashboard.utilities.enableScreen1
import com.ec.ecdashboard.utilities.toast
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.mikhaellopez.circularimageview.CircularImageView
import io.realm.Realm
import java.io.IOException
import javax.inject.Inject

/**
 * Serves as the click listener for its own views, as the course adapter's callback and as the
 * listener for the rating dialog's result.
 */
class InstructorProfileDetailFragment : Fragment(), View.OnClickListener, GenericAdapterCallback, RatingAgreeDisagreeListener {


    /**
     * Filled by doInjection in onCreateView, which runs before onViewCreated builds the view model
     * with this factory.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var adapter: InstructorProfileDetailRecyclerAdapter
    /**
     * Fragment-scoped view model that runs the detail, subscribe and rating requests and exposes
     * their LiveData results.
     */
    lateinit var instructorProfileDetailViewModel: InstructorProfileDetailViewModel
    /**
     * Kept from the latest render so the ratings screen can receive it as trainer_name.
     */
    private var instructorName : String? = ""
    /**
     * The same list instance is handed to every adapter built in setRecyclerAdapter, so the
     * populate methods refill it in place rather than replacing it.
     */
    var instructorCoursesList = ArrayList<InstructorDetailTrainerCourse>()
    /**
     * Kept as a string from the arguments and converted with toInt for every Realm query and for
     * the cached record's id, so a non-numeric value makes those calls throw.
     */
    private var instructorId: String? = null
    /**
     * Subscription state as 0 or 1, taken from the response or the cache; the subscribe button
     * image and the is_sub request field both follow it, and null leaves the image unchanged.
     */
    var isSub : Int?= null
    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper
    /**
     * Set only inside populateView's write transaction; the reload and subscribe paths query Realm
     * again by id rather than reading this field.
     */
    lateinit var instructorDetailRealmObject: InstructorDetailResponseRealm
    /**
     * Opened in onViewCreated; every transaction and cache query in the fragment runs on this
     * instance.
     */
    lateinit var realm: Realm
    /**
     * Assigned in showCustomDialog or restored in onCreate; getAgreeDisagree dismisses whichever
     * instance this holds.
     */
    private lateinit var dialog : RatingDialogFragment

    lateinit var navGraph : NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A rating dialog restored with this screen is the one the callback dismisses.
        (childFragmentManager.findFragmentByTag("color dialog") as RatingDialogFragment?)?.let { dialog = it }
       // Missing arguments leave the id null, so the Realm queries filter on a null id and
       // requests send it as null.
       instructorId = arguments?.getString("instructorId")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Injection has to happen before super.onViewCreated continues into setupViewModel, which
        // needs viewModelFactory, and before any request reads sharedPrefsHelper.
        context?.let { ApplicationClass.getAppComponent(it).doInjection(this) }
        return inflater.inflate(R.layout.fragment_instructor_profile_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Stored for getClickedObject, which navigates to course details from adapter clicks.
        navGraph = Navigation.findNavController(view)

        realm = Realm.getDefaultInstance()
        // Observers are registered before the listeners and before onResume, so the first fetch
        // started from onResume already has a subscriber.
        setupViewModel()
        setListeners()


        // The reload button belongs to the activity's toolbar and not to this layout, so its
        // listener is set through requireActivity; onResume and onPause show and hide it.
        requireActivity().findViewById<ImageView>(R.id.toolbar_dashboard_reload).setOnClickListener {
            // Hides the profile content and brings the shimmer placeholder back while the new
            // fetch runs.
            requireView().findViewById<CollapsingToolbarLayout>(R.id.ctlTopPortion).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.rvInstructorProfileCourses).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvCoursesInstructorTitle).visibility = View.GONE

            requireView().findViewById<ShimmerFrameLayout>(R.id.sflInstructorDetail).visibility = View.VISIBLE

            // Removes every cached record with this id inside one transaction, so the SUCCESS path
            // can write a fresh record and the next onResume does not draw the old data.
            realm.beginTransaction()
            val instructorDetailRealmObject = realm.where(InstructorDetailResponseRealm::class.java).equalTo("id", instructorId?.toInt()).findAll()
            if(instructorDetailRealmObject != null && instructorDetailRealmObject.isValid && !instructorDetailRealmObject.isEmpty()){
                instructorDetailRealmObject.deleteAllFromRealm()
            }
            realm.commitTransaction()

            // The token comes from shared preferences with an empty-string default, so a missing
            // token still sends a request.
            instructorProfileDetailViewModel.hitInstructorDetailsApi(sharedPrefsHelper.get("ec_user_token","").toString(), instructorId)

        }
    }

    private fun setupViewModel() {
        // Passing this fragment as the owner keeps the view model for the fragment's lifetime.
        this.instructorProfileDetailViewModel = ViewModelProvider(this, viewModelFactory).get(InstructorProfileDetailViewModel::class.java)

        // Observing through viewLifecycleOwner stops delivery once the view is destroyed, so
        // requireView in the consume methods runs only while a view exists.
        instructorProfileDetailViewModel.instructorDetailsResponse.observe(viewLifecycleOwner, Observer {
            consumeInstructorProfileDetailResponse(it)
        })

        instructorProfileDetailViewModel.instructorSubscribeResponse.observe(viewLifecycleOwner, Observer {
            consumeInstructorSubscribeResponse(it)
        })

        instructorProfileDetailViewModel.instructorRatingResponse.observe(viewLifecycleOwner, Observer {
            consumeInstructorRatingResponse(it)
        })
    }

    /**
     * Shows the overlay while loading; success and error both hide it again and call enableScreen1
     * on the activity window.
     */
    private fun consumeInstructorRatingResponse(apiResponse: ApiResponse<InstructorRatingResponse>?) {
        when (apiResponse?.status) {
            Status.LOADING -> {
                requireView().findViewById<RelativeLayout>(R.id.pbInstructorDetailFrag).visibility = View.VISIBLE
            }
            Status.SUCCESS -> {

                activity?.window.enableScreen1()

                //Handle the success case here
                requireView().findViewById<RelativeLayout>(R.id.pbInstructorDetailFrag).visibility = View.GONE
                // The non-null assertion throws if a SUCCESS state arrives without data.
                renderInstructorRatingResponse(apiResponse.data!!)
            }
            Status.ERROR -> {
                activity?.window.enableScreen1()

                //Handle the error case here
                requireView().findViewById<RelativeLayout>(R.id.pbInstructorDetailFrag).visibility = View.GONE

                Log.i("CHECKK", apiResponse.error.toString())
            }
            else -> {}
        }
    }

    /**
     * Only logs the result; the screen is not refreshed after rating.
     */
    private fun renderInstructorRatingResponse(it: InstructorRatingResponse) {

        Log.i("CHECKK", it.toString())

    }

    /**
     * Starts the shimmer on LOADING and stops and hides it on SUCCESS and ERROR before rendering
     * or handling the error.
     */
    private fun consumeInstructorProfileDetailResponse(apiResponse: ApiResponse<InstructorDetailResponse>?) {
        when (apiResponse?.status) {
            Status.LOADING -> {
                requireView().findViewById<ShimmerFrameLayout>(R.id.sflInstructorDetail).startShimmerAnimation()
            }

            Status.SUCCESS -> {

                requireView().findViewById<ShimmerFrameLayout>(R.id.sflInstructorDetail).stopShimmerAnimation()
                requireView().findViewById<ShimmerFrameLayout>(R.id.sflInstructorDetail).visibility = View.GONE

                // The non-null assertion throws if SUCCESS carries no data.
                renderInstructorProfileDetailResponse(apiResponse.data!!)
            }

            Status.ERROR -> {
                //Handle the error case here

                requireView().findViewById<ShimmerFrameLayout>(R.id.sflInstructorDetail).stopShimmerAnimation()
                requireView().findViewById<ShimmerFrameLayout>(R.id.sflInstructorDetail).visibility = View.GONE

                Log.i("CHECKK", apiResponse.error.toString())
                // A network IOException ends here, with the shimmer hidden and the content still
                // hidden, so the user can retry with the reload button.
                if (apiResponse.error is IOException) return

                // Any other error wipes the whole Realm, not just this instructor, and clears all
                // shared preferences before returning to onboarding.
                realm.beginTransaction()
                realm.deleteAll()
                realm.commitTransaction()
                sharedPrefsHelper.clearData()
                activity?.let {
                    // back to onboarding with a fresh task
                    val intent = Intent(it, OnboardingActivity::class.java)
                    // NEW_TASK together with CLEAR_TASK removes the current activity stack, so
                    // back does not return to this screen.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    it.startActivity(intent)
                }
            }
            else -> {}
        }
    }

    /**
     * Called from renderInstructorProfileDetailResponse inside its try block, which cancels an
     * open Realm transaction if any step here throws.
     */
    private fun populateView(response: InstructorDetailResponse) {

        if (instructorCoursesList.isNotEmpty()){
            // Removing a list's own elements empties it, so the shared adapter list holds only
            // this response's courses.
            instructorCoursesList.removeAll(instructorCoursesList)
        }

        instructorCoursesList.addAll(response.data.courses)

        GlideHelper.loadFull(requireView().findViewById<CircularImageView>(R.id.civInstructorImage), response.data.instructor_profile, R.drawable.profile_img)

        requireView().findViewById<TextView>(R.id.tvInstructorName).text = response.data.name

        instructorName = response.data.name

        // Attaches a collapsible description with Read more and Read less labels in the blue text
        // color, without underline and with an expand animation.
        ReadMoreOption.Builder(requireContext())
            .textLength(
                3,
                1
            )
            .moreLabel("Read more")
            .lessLabel("Read less")
            .moreLabelColor(resources.getColor(R.color.text_color_blue))
            .lessLabelColor(resources.getColor(R.color.text_color_blue))
            .labelUnderLine(false)
            .expandAnimation(true)
            .build().addReadMoreTo(requireView().findViewById(R.id.rmtvInstructorDetail), response.data.description)

        requireView().findViewById<TextView>(R.id.tvInstructorStudentsCount).text = response.data.student_count

        val avg = String.format("%.2f", response.data.avg_rating)

        // An empty or null count shows "0 reviews"; a count of "12" shows "12 reviews".
        when(response.data.rating_count){
            "" -> requireView().findViewById<TextView>(R.id.tvInstructorRatingCount).text = "0 reviews"
            null -> requireView().findViewById<TextView>(R.id.tvInstructorRatingCount).text = "0 reviews"
            else -> requireView().findViewById<TextView>(R.id.tvInstructorRatingCount).text = response.data.rating_count + " reviews"
        }

        val rating = response.data.avg_rating.toFloat()

        // Averages in a band ending on a whole number snap to it, so 3.9 and 4.0 show 4 stars and
        // 4.9 shows 5, while x.01 to x.79 shows a half star, so 4.3 shows 4.5; a value that
        // matches no branch, such as 0, leaves the bar as it was.
        when{
            rating >= 4.8f && rating <= 5f -> requireView().findViewById<RatingBar>(R.id.ivInstructorRatingsCount).rating = 5f
            rating >= 3.8f && rating <= 4f  -> requireView().findViewById<RatingBar>(R.id.ivInstructorRatingsCount).rating = 4f
            rating >= 2.8f && rating <= 3f -> requireView().findViewById<RatingBar>(R.id.ivInstructorRatingsCount).rating = 3f
            rating >= 1.8f && rating <= 2f -> requireView().findViewById<RatingBar>(R.id.ivInstructorRatingsCount).rating = 2f
            rating >= 0.8f && rating <= 1f -> requireView().findViewById<RatingBar>(R.id.ivInstructorRatingsCount).rating = 1f

            rating <= 4.79f && rating >= 4.01f -> requireView().findViewById<RatingBar>(R.id.ivInstructorRatingsCount).rating = 4.5f
            rating <= 3.79f && rating >= 3.01f -> requireView().findViewById<RatingBar>(R.id.ivInstructorRatingsCount).rating = 3.5f
            rating <= 2.79f && rating >= 2.01f -> requireView().findViewById<RatingBar>(R.id.ivInstructorRatingsCount).rating = 2.5f
            rating <= 1.79f && rating >= 1.01f -> requireView().findViewById<RatingBar>(R.id.ivInstructorRatingsCount).rating = 1.5f
            rating <= 0.79f && rating >= 0.01f -> requireView().findViewById<RatingBar>(R.id.ivInstructorRatingsCount).rating = 0.5f
        }

        //Realm Starts
        realm.beginTransaction()

        // Creates a new managed record in this transaction; the reload and subscribe paths delete
        // the old record for this id before they fetch again.
        instructorDetailRealmObject = realm.createObject(InstructorDetailResponseRealm::class.java)

        // The id stored here is the field that the equalTo("id") queries in onResume and on reload
        // match.
        instructorDetailRealmObject.id = instructorId?.toInt()
        instructorDetailRealmObject.isError = response.isError
        instructorDetailRealmObject.message = response.message
        instructorDetailRealmObject.status = response.status
        instructorDetailRealmObject.success = response.success

        // Because of the safe calls, the nested fields and courses are written only when the newly
        // created record already has a data child.
        instructorDetailRealmObject.data?.avg_rating = response.data.avg_rating
        instructorDetailRealmObject.data?.description = response.data.description
        instructorDetailRealmObject.data?.facebook = response.data.facebook
        instructorDetailRealmObject.data?.id = response.data.id
        instructorDetailRealmObject.data?.instructor_profile = response.data.instructor_profile
        instructorDetailRealmObject.data?.is_rated = response.data.is_rated
        instructorDetailRealmObject.data?.is_subscribed = response.data.is_subscribed
        instructorDetailRealmObject.data?.linkedin = response.data.linkedin
        instructorDetailRealmObject.data?.name = response.data.name
        instructorDetailRealmObject.data?.student_count = response.data.student_count
        instructorDetailRealmObject.data?.twitter = response.data.twitter
        instructorDetailRealmObject.data?.youtube = response.data.youtube
        instructorDetailRealmObject.data?.rating_count = response.data.rating_count


        // Copies each course into a Realm course object and appends it to the cached record's
        // course list, in response order.
        for (course in response.data.courses){

            var realmObject : InstructorDetailTrainerCourseRealm = InstructorDetailTrainerCourseRealm(
                course.avg_rating,
                course.course_views,
                course.description,
                course.header_image,
                course.id,
                course.is_new_arrival,
                course.logo,
                course.name,
                course.rating_count,
                course.slogan,
                course.slug,
                course.progress
            )

            instructorDetailRealmObject.data?.courses?.add(realmObject)
        }

        // Commits the header fields and the courses as one write.
        realm.commitTransaction()


        // Refreshes the subscribe button from isSub, which the caller sets before this method
        // runs, and then rebinds the course grid.
        subCheck()
        setRecyclerAdapter()
    }

    /**
     * Value 0 shows the subscribe image and 1 shows the unsubscribe image; any other value,
     * including null, keeps the current image.
     */
    private fun subCheck(){
        when(isSub){
            0 -> requireView().findViewById<ImageView>(R.id.ibInstructorSubUnsubCourse).setImageResource(R.drawable.subscribe_btn_2)
            1-> requireView().findViewById<ImageView>(R.id.ibInstructorSubUnsubCourse).setImageResource(R.drawable.unsubscribe_btn_2)
        }
    }

    private fun setRecyclerAdapter() {

        // Each call sets a new two-column vertical grid and a new adapter over the shared course
        // list.
        requireView().findViewById<RecyclerView>(R.id.rvInstructorProfileCourses).layoutManager = GridLayoutManager(requireContext(),
            2, RecyclerView.VERTICAL, false)
        adapter = InstructorProfileDetailRecyclerAdapter(instructorCoursesList, requireContext(), this)
        requireView().findViewById<RecyclerView>(R.id.rvInstructorProfileCourses).adapter = adapter
        adapter.notifyDataSetChanged()
    }

    /**
     * Same overlay and enableScreen1 handling as the rating response, with successful data passed
     * on for rendering.
     */
    private fun consumeInstructorSubscribeResponse(apiResponse: ApiResponse<InstructorSubscribeResponse>?) {
        when (apiResponse?.status) {
            Status.LOADING -> {
                requireView().findViewById<RelativeLayout>(R.id.pbInstructorDetailFrag).visibility = View.VISIBLE
            }
            Status.SUCCESS -> {

                activity?.window.enableScreen1()

                //Handle the success case here
                requireView().findViewById<RelativeLayout>(R.id.pbInstructorDetailFrag).visibility = View.GONE
                // The non-null assertion throws if SUCCESS carries no data.
                renderInstructorSubscribeResponse(apiResponse.data!!)
            }
            Status.ERROR -> {
                activity?.window.enableScreen1()

                //Handle the error case here
                requireView().findViewById<RelativeLayout>(R.id.pbInstructorDetailFrag).visibility = View.GONE

                Log.i("CHECKK", apiResponse.error.toString())
            }
            else -> {}
        }
    }

    /**
     * When isError is false, the local state flips before the server data is fetched again, so the
     * button changes at once.
     */
    private fun renderInstructorSubscribeResponse(it: InstructorSubscribeResponse) {

        Log.i("CHECKK", it.toString())

        if (!it.isError){
            try{
                // 0 becomes 1 and 1 becomes 0; a null state stays null.
                when(isSub){
                    0 -> isSub = 1
                    1-> isSub = 0
                }

                subCheck()


                // Drops the cached record so the refetch writes one carrying the new subscription
                // state and counts.
                realm.beginTransaction()
                val instructorDetailRealmObject = realm.where(InstructorDetailResponseRealm::class.java).equalTo("id", instructorId?.toInt()).findAll()

                if(instructorDetailRealmObject != null && instructorDetailRealmObject.isValid && !instructorDetailRealmObject.isEmpty()){
                    instructorDetailRealmObject.deleteAllFromRealm()
                }

                realm.commitTransaction()

                instructorProfileDetailViewModel.hitInstructorDetailsApi(sharedPrefsHelper.get("ec_user_token","").toString(), instructorId)

            }catch (e : Exception){
                // Any exception here, including an id that toInt cannot parse, is shown as a
                // toast.
                this@InstructorProfileDetailFragment.context?.toast(e.message.toString())
            }
        }

    }

    /**
     * When isError is true, nothing is shown beyond what the consume step already did, so the
     * content stays hidden.
     */
    private fun renderInstructorProfileDetailResponse(it: InstructorDetailResponse) {

        Log.i("CHECKK", it.toString())

        if (!it.isError){

            try{
                //visible objects
                requireView().findViewById<CollapsingToolbarLayout>(R.id.ctlTopPortion).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tvCoursesInstructorTitle).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.rvInstructorProfileCourses).visibility = View.VISIBLE

                // Set before populateView so the subCheck call inside it already shows the
                // server's subscription state.
                isSub = it.data.is_subscribed


                populateView(it)

                subCheck()
            }catch (e : Exception){
                // Cancels a transaction left open by an exception inside populateView, so later
                // beginTransaction calls on this Realm instance can start.
                if (realm.isInTransaction) realm.cancelTransaction()
                this@InstructorProfileDetailFragment.context?.toast(e.message.toString())
            }
        }

    }

    /**
     * Hides the activity's reload button whenever this fragment leaves the foreground, since its
     * listener refers to this fragment.
     */
    override fun onPause() {
        super.onPause()
        requireActivity().findViewById<ImageView>(R.id.toolbar_dashboard_reload).visibility = View.GONE
    }

    /**
     * Runs on every return to the screen, for example after the ratings activity closes, and
     * redraws from the cache when a record for this id exists.
     */
    override fun onResume() {
        super.onResume()
        requireActivity().findViewById<TextView>(R.id.dashboard_toolbar_title).text = "Instructor"
        requireActivity().findViewById<ImageView>(R.id.toolbar_dashboard_reload).visibility = View.VISIBLE

        // A matching cached record means no network call; if none is found, the fetch below runs
        // and its SUCCESS writes the cache.
        var instructorDetailRealmObj = realm.where(InstructorDetailResponseRealm::class.java).equalTo("id", instructorId?.toInt()).findAll()
        if(instructorDetailRealmObj != null && instructorDetailRealmObj.isValid && !instructorDetailRealmObj.isEmpty()) {

            try{
                //visible objects
                requireView().findViewById<CollapsingToolbarLayout>(R.id.ctlTopPortion).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tvCoursesInstructorTitle).visibility = View.VISIBLE
                requireView().findViewById<ShimmerFrameLayout>(R.id.sflInstructorDetail).visibility = View.GONE

                // Only the first matching record is used for the subscription state and for
                // rendering.
                isSub = instructorDetailRealmObj[0]?.data?.is_subscribed

                populateViewRealm(instructorDetailRealmObj[0])

            }catch (e : Exception){
            }

        } else {
            // With no cached record, the shimmer stays on screen until the fetch's observer hides
            // it.
            instructorProfileDetailViewModel.hitInstructorDetailsApi(sharedPrefsHelper.get("ec_user_token","").toString(), instructorId)
        }

    }

    /**
     * Draws the same fields as populateView from the cached Realm record and rebuilds the shared
     * course list from the stored courses.
     */
    private fun populateViewRealm(it: InstructorDetailResponseRealm?) {

        if (instructorCoursesList.isNotEmpty()){
            instructorCoursesList.removeAll(instructorCoursesList)
        }

        GlideHelper.loadFull(requireView().findViewById<CircularImageView>(R.id.civInstructorImage), it?.data?.instructor_profile,
            R.drawable.profile_img
        )

        // toString on a null name gives null here, because the whole safe-call chain is null.
        instructorName = it?.data?.name?.toString()

        requireView().findViewById<TextView>(R.id.tvInstructorName).text = it?.data?.name?.toString()
        ReadMoreOption.Builder(requireContext())
            .textLength(
                3,
                1
            )
            .moreLabel("Read more")
            .lessLabel("Read less")
            .moreLabelColor(resources.getColor(R.color.text_color_blue))
            .lessLabelColor(resources.getColor(R.color.text_color_blue))
            .labelUnderLine(false)
            .expandAnimation(true)
            .build().addReadMoreTo(requireView().findViewById(R.id.rmtvInstructorDetail), it?.data?.description)

        // The students count text is also a click target that opens the ratings screen.
        requireView().findViewById<TextView>(R.id.tvInstructorStudentsCount).text = it?.data?.student_count

        val avg = String.format("%.2f", it?.data?.avg_rating)

        // Uses the same mapping as populateView: empty or null shows "0 reviews", and "7" shows "7
        // reviews".
        when(it?.data?.rating_count){
            "" -> requireView().findViewById<TextView>(R.id.tvInstructorRatingCount).text = "0 reviews"
            null -> requireView().findViewById<TextView>(R.id.tvInstructorRatingCount).text = "0 reviews"
            else -> requireView().findViewById<TextView>(R.id.tvInstructorRatingCount).text = it.data?.rating_count + " reviews"
        }

        // Null when the record, its data or avg_rating is null, and the assertion below then
        // throws into onResume's catch.
        val rating = it?.data?.avg_rating?.toFloat()


        when{
            // Same star bands as populateView, for example 2.5 shows 2.5 stars and 3.85 shows 4.
            rating!! >= 4.8f && rating <= 5f -> requireView().findViewById<RatingBar>(R.id.ivInstructorRatingsCount).rating = 5f
            rating >= 3.8f && rating <= 4f  -> requireView().findViewById<RatingBar>(R.id.ivInstructorRatingsCount).rating = 4f
            rating >= 2.8f && rating <= 3f -> requireView().findViewById<RatingBar>(R.id.ivInstructorRatingsCount).rating = 3f
            rating >= 1.8f && rating <= 2f -> requireView().findViewById<RatingBar>(R.id.ivInstructorRatingsCount).rating = 2f
            rating >= 0.8f && rating <= 1f -> requireView().findViewById<RatingBar>(R.id.ivInstructorRatingsCount).rating = 1f

            rating <= 4.79f && rating >= 4.01f -> requireView().findViewById<RatingBar>(R.id.ivInstructorRatingsCount).rating = 4.5f
            rating <= 3.79f && rating >= 3.01f -> requireView().findViewById<RatingBar>(R.id.ivInstructorRatingsCount).rating = 3.5f
            rating <= 2.79f && rating >= 2.01f -> requireView().findViewById<RatingBar>(R.id.ivInstructorRatingsCount).rating = 2.5f
            rating <= 1.79f && rating >= 1.01f -> requireView().findViewById<RatingBar>(R.id.ivInstructorRatingsCount).rating = 1.5f
            rating <= 0.79f && rating >= 0.01f -> requireView().findViewById<RatingBar>(R.id.ivInstructorRatingsCount).rating = 0.5f
        }

        //Courses
        it?.data?.courses?.let { it1 ->

            for (course in it1){
                instructorCoursesList.add(InstructorDetailTrainerCourse(
                    course.avg_rating,
                    course.course_views.toString(),
                    course.description.toString(),
                    course.header_image.toString(),
                    course.id,
                    course.is_new_arrivar,
                    course.logo.toString(),
                    course.name.toString(),
                    course.rating_count.toString(),
                    course.slogan.toString(),
                    course.slug.toString(),
                    course.progress)
                )
            }
        }

        // The subscription button and the grid are refreshed after the list is refilled, just as
        // on the network path.
        subCheck()
        setRecyclerAdapter()

    }

    /**
     * Four views route to onClick; three of them open the same ratings screen.
     */
    private fun setListeners() {
        requireView().findViewById<ImageView>(R.id.ibRateThisInstructor).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.ibInstructorSubUnsubCourse).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvInstructorRatingsText).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvInstructorStudentsCount).setOnClickListener(this)

        requireView().findViewById<View>(R.id.vInstructorRatingClickable).setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ibRateThisInstructor -> {
                showCustomDialog()
            }
            // Sends the current isSub as is_sub, for example "1", or "null" when the state is
            // unknown, along with the trainer id; the response handler then flips the local state.
            R.id.ibInstructorSubUnsubCourse -> {
                val map : Map<String, String> = HashMap<String, String>().also {
                    it["is_sub"] = isSub.toString()
                    it["trainer_id"] = instructorId.toString()
                }
                instructorProfileDetailViewModel.hitInstructorSubApi(sharedPrefsHelper.get("ec_user_token","").toString(), map)
            }

            // The rating text, the students count and the clickable rating area all open the
            // ratings activity.
            R.id.tvInstructorRatingsText, R.id.tvInstructorStudentsCount, R.id.vInstructorRatingClickable -> {

                val extrasList: ArrayList<IntentParams> = ArrayList<IntentParams>().also {
                    it.add(IntentParams("type", "INSTRUCTOR_RATINGS_DATA"))
                    it.add(IntentParams("trainer_id", instructorId.toString()))
                    it.add(IntentParams("trainer_name", instructorName.toString()))
                }
                val intent = Intent(context, InstructorRatingsReviewsActivity::class.java)
                for (param in extrasList) {
                    // Each value is put through the putExtra overload that matches its runtime
                    // type; null values are skipped, and any other type goes through the String
                    // cast, which throws if the value is not a String.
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

    /**
     * The tag matches the lookup in onCreate, so a dialog recreated with the fragment is attached
     * to the field again.
     */
    private fun showCustomDialog() {
        dialog = RatingDialogFragment("Rate this Instructor")
        dialog.show(
            childFragmentManager,
            "color dialog"
        )
    }

    /**
     * Handles only clicks tagged InstructorCourseItemAdapter; the position is cast to Int, and
     * because the when has only an else branch, every position navigates.
     */
    override fun <T> getClickedObject(clickedObj: T, position: T, callingID: String) {
        if (callingID == "InstructorCourseItemAdapter"){
            val course = clickedObj as InstructorDetailTrainerCourse

            when(position as Int){
                else -> {
                    // Passes the course id as a string together with the cover, name and rating
                    // count to the course detail destination.
                    val bundle = bundleOf(
                        "course_id" to course.id.toString(),
                        "course_cover" to course.header_image,
                        "course_name" to course.name,
                        "course_rating_count" to course.rating_count
                    )

                    navGraph.navigate(R.id.vbcCourseDetailFragment, bundle);
                }
            }

        }
    }

    /**
     * With done true and a non-empty comment, the rating is posted and the dialog closes; an empty
     * comment leaves the dialog open and sends nothing; with done false, the dialog just closes.
     */
    override fun getAgreeDisagree(done: Boolean, comment: String, rating: Double) {
        when(done){
            true ->{
                if (comment.isNotEmpty()){
                    // post feedback
                    val format: Map<String, String> = HashMap<String, String>().also {
                        // The Double rating is sent as its string form, so 4.0 becomes "4.0".
                        it["rating"] = rating.toString()
                        it["feedback"] = comment
                        it["trainer_id"] = instructorId.toString()
                    }

                    instructorProfileDetailViewModel.hitInstructorRatingApi(sharedPrefsHelper.get("ec_user_token","").toString(), format)

                    // Uses the lateinit dialog field, which showCustomDialog or the restore in
                    // onCreate has set.
                    dialog.dismiss()
                }
            }
            false ->{
                dialog.dismiss()
            }
        }
    }

    /**
     * The course adapter's view-holder callback is not handled here.
     */
    override fun <T> getClickedObjectWithViewHolder(clickedObj: T, viewHolder: T, position: T, callingID: String) {
    }

}
