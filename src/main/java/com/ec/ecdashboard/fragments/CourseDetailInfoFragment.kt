/*
 * Shows one course's details: title, expandable description, progress, star rating, student and
 * review counts, favourite and subscribe buttons, instructors and lectures. It also keeps a Realm
 * copy of the course keyed by courseId. On view creation it fills the screen from that cached row
 * when one exists; otherwise it asks ReviewsAndRatingViewModel for the course, and the observed
 * response fills the views, saves a new Realm row and builds the two recycler lists. Reload taps,
 * a set courseInfoRefresh flag on resume, and each successful favourite or subscribe call delete
 * the cached row before requesting the course again. Course id, favourite and subscribe flags,
 * lecture and instructor lists and the refresh flag live in VBCCourseDetailFragment's companion
 * and are shared with it.
 */
package com.ec.ecdashboard.fragments

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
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
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.devs.readmoreoption.ReadMoreOption
import com.ec.ecdashboard.ApplicationClass
import com.ec.ecdashboard.R
import com.ec.ecdashboard.activities.MainCourseLectureVideoActivity
import com.ec.ecdashboard.activities.OnboardingActivity
import com.ec.ecdashboard.activities.viewmodels.ReviewsAndRatingViewModel
import com.ec.ecdashboard.adapters.VBCLectureExpandableListViewAdapter
import com.ec.ecdashboard.adapters.VBCLectureRealmExpandableListViewAdapter
import com.ec.ecdashboard.adapters.VBCLectureRecyclerAdapter
import com.ec.ecdashboard.adapters.VBCLecturesParentRealmRecyclerAdapter
import com.ec.ecdashboard.adapters.VBCLecturesParentRecyclerAdapter
import com.ec.ecdashboard.fragments.VBCCourseDetailFragment.Companion.courseHeader
import com.ec.ecdashboard.fragments.VBCCourseDetailFragment.Companion.courseId
import com.ec.ecdashboard.fragments.VBCCourseDetailFragment.Companion.courseInfoRefresh
import com.ec.ecdashboard.fragments.VBCCourseDetailFragment.Companion.courseName
import com.ec.ecdashboard.fragments.VBCCourseDetailFragment.Companion.courseRatingCount
import com.ec.ecdashboard.fragments.VBCCourseDetailFragment.Companion.instructorsList
import com.ec.ecdashboard.fragments.VBCCourseDetailFragment.Companion.isFav
import com.ec.ecdashboard.fragments.VBCCourseDetailFragment.Companion.isSub
import com.ec.ecdashboard.fragments.VBCCourseDetailFragment.Companion.lecturesList
import com.ec.ecdashboard.interfaces.GenericAdapterCallback
import com.ec.ecdashboard.model.IntentParams
import com.ec.ecdashboard.model.realmModels.VBCLecturesInstructorRealm
import com.ec.ecdashboard.model.realmModels.VBCLecturesLectureRealm
import com.ec.ecdashboard.model.realmModels.VBCLecturesResponseRealm
import com.ec.ecdashboard.model.realmModels.VBCLecturesTopicRealm
import com.ec.ecdashboard.network.api.ApiResponse
import com.ec.ecdashboard.network.api.Status
import com.ec.ecdashboard.network.response.VBCLectureFavouriteResponse
import com.ec.ecdashboard.network.response.VBCLecturesInstructor
import com.ec.ecdashboard.network.response.VBCLecturesResponse
import com.ec.ecdashboard.network.response.VBCLecturesTopic
import com.ec.ecdashboard.network.response.VBCSubscrbeResponse
import com.ec.ecdashboard.utilities.enableScreen1
import com.ec.ecdashboard.utilities.SharedPrefsHelper
import com.ec.ecdashboard.utilities.ViewModelFactory
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson

import io.realm.Realm
import io.realm.kotlin.where
import java.io.IOException

import javax.inject.Inject

/**
 * Acts as the click listener for its own subscribe, favourite and rating views, and as the
 * GenericAdapterCallback passed to the instructor and lecture adapters, which report taps through
 * getClickedObject with a callingID string.
 */
class CourseDetailInfoFragment : Fragment(),View.OnClickListener,GenericAdapterCallback {

    /**
     * Created in setupViewModel from the injected factory; its three LiveData fields carry the
     * course, subscribe and favourite responses to the consume methods.
     */
    private lateinit var reviewsAndRatingViewModel: ReviewsAndRatingViewModel

    private lateinit var adapterRealmExpandable:VBCLectureRealmExpandableListViewAdapter
    /**
     * Lectures adapter over the managed Realm lecture list, attached when the screen is filled
     * from the cache.
     */
    private lateinit var adapterLectureParentRealmRecycler: VBCLecturesParentRealmRecyclerAdapter
    private lateinit var adapterExpandable: VBCLectureExpandableListViewAdapter
    /**
     * Lectures adapter over the shared lecturesList, attached after a network response has been
     * shown.
     */
    private lateinit var adapterLectureParentRecycler:VBCLecturesParentRecyclerAdapter
    /**
     * Horizontal instructors adapter over the shared instructorsList, rebuilt by both the cache
     * and the network fill paths.
     */
    private lateinit var adapter: VBCLectureRecyclerAdapter
    /**
     * Default Realm instance opened in onViewCreated; every cache read, delete and save in this
     * class runs on it, so nothing here may touch it before that call.
     */
    lateinit var realm:Realm
    /**
     * Nav controller of the activity's R.id.fragment host, used to open the instructor detail
     * screen.
     */
    lateinit var navGraph:NavController
    /**
     * Filled by doInjection in onCreateView; every API call reads the user token from it under
     * ec_user_token, falling back to the helper's default when none is stored.
     */
    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper
    /**
     * Also injected in onCreateView and needed by setupViewModel, so injection has to run before
     * onViewCreated.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Serializes lecturesTopicsPlaylist into the lecturesList extra handed to the video screen.
     */
    private val gson = Gson()
    /**
     * Row created inside the save transaction of populateView for the latest network response.
     */
    lateinit var vbcCourseInfoRealmObject: VBCLecturesResponseRealm
    /**
     * Every topic of every lecture, flattened in order and sent whole to the video screen. For
     * lectures A with topics t1 and t2, and B with topic t3, it holds t1, t2, t3.
     */
    var lecturesTopicsPlaylist: ArrayList<VBCLecturesTopic> = ArrayList()

    /**
     * Tab bar of the enclosing screen, found by getParentTabView; rating taps select its tab at
     * index 2.
     */
    var parentTabLayout: TabLayout? = null
    /**
     * executeFetch posts r on this handler after 1000 ms, and onStop removes any post of r still
     * pending.
     */
    var handler: Handler = Handler()
    var r = Runnable {
    }
    /**
     * Toolbar reload image found through the enclosing screen's view; onResume makes it visible.
     */
    var imageView:ImageView? = null

    private fun executeFetch() {
        handler.postDelayed(r, 1000)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    /**
     * Walks up two levels: this fragment's parent is taken as a NavHostFragment, whose own
     * parent's view holds the toolbar; the lookup gives null while that parent has no view.
     */
    private fun getParentFragmentView(){
        imageView = ((parentFragment as NavHostFragment?)?.parentFragment as Fragment).view?.findViewById(R.id.toolbar_dashboard_reload)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection happens here, before onViewCreated reads viewModelFactory and
        // sharedPrefsHelper; with no context nothing is injected and those lateinit fields stay
        // unset.
        context?.let { ApplicationClass.getAppComponent(it).doInjection(this) }
        return inflater.inflate(R.layout.fragment_course_detail_info, container, false)
    }

    /**
     * Sets the subscribe button image from the shared isSub flag; any value other than 0 or 1
     * leaves the image unchanged.
     */
    private fun checkSub(){
        if(isSub == 0){
            requireView().findViewById<ImageView>(R.id.ibSubUnsubCourse).setImageResource(R.drawable.subscribe_btn_new)
        }else if(isSub ==1){
            requireView().findViewById<ImageView>(R.id.ibSubUnsubCourse).setImageResource(R.drawable.subscribed_btn_new)
        }
    }

    /**
     * Same as checkSub for the heart icon and the shared isFav flag.
     */
    private fun checkFav(){
        if(isFav ==0){
            requireView().findViewById<ImageView>(R.id.ivFavIcon).setImageResource(R.drawable.unfilled_heart)
        }else if(isFav==1){
            requireView().findViewById<ImageView>(R.id.ivFavIcon).setImageResource(R.drawable.filled_heart)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The nav controller and Realm are set up first because the reload listener, the cache
        // lookup below and the render paths reached through the observers all use them.
        navGraph = Navigation.findNavController(requireActivity(),R.id.fragment)
        realm = Realm.getDefaultInstance()
        getParentFragmentView()
        getParentTabView()
        // Observers are attached before any request is made, so the result of the fetch started
        // further down reaches consumeVBCLecturesResponse.
        setupViewModel()
        setListeners()
        //Refresh Button

        requireActivity().findViewById<ImageView>(R.id.toolbar_dashboard_reload).setOnClickListener {
            // On a reload tap the content is hidden and the shimmer shown while the cached course
            // row is deleted and a fresh fetch started; the fetch call only starts the request,
            // and its result arrives later through the observer, which writes a new row.
            requireView().findViewById<ConstraintLayout>(R.id.nsvCourseInfo).visibility = View.GONE
            requireView().findViewById<ShimmerFrameLayout>(R.id.sflCourseDetailInfo).visibility=View.VISIBLE
            // The delete runs inside a transaction as Realm requires for writes; when no row is
            // cached for the course the checks skip the delete and only the fetch is started.
            realm.beginTransaction()
            val result = realm.where<VBCLecturesResponseRealm>().equalTo("id",courseId).findAll()
            if(result!=null && result.isValid){
                if(result.isNotEmpty()){
                    result.deleteAllFromRealm()
                }
            }
            reviewsAndRatingViewModel.hitGetVBCLecturesApi("${sharedPrefsHelper["ec_user_token", ""]}","$courseId")
            realm.commitTransaction()
        }
        // Cache check by courseId: findFirst gives null when the course was never saved or was
        // deleted by a refresh, and that case falls to the fetch in the else branch.
        val realmDataObject = realm.where<VBCLecturesResponseRealm>().equalTo("id",courseId).findFirst()
        if(realmDataObject != null && realmDataObject.isValid){
            try {
                // Any exception while filling from the cache is dropped, and the content is still
                // shown by the two lines after the try.
                populateRealmView(realmDataObject)
            }catch (e:Exception){

            }

            view.findViewById<ShimmerFrameLayout>(R.id.sflCourseDetailInfo).visibility = View.GONE
            view.findViewById<ConstraintLayout>(R.id.nsvCourseInfo).visibility = View.VISIBLE
        }else{
            //No Data stored in the realm yet
            reviewsAndRatingViewModel.hitGetVBCLecturesApi("${sharedPrefsHelper["ec_user_token", ""]}","$courseId")
        }
    }

    private fun setupViewModel(){
        // Scoped to this fragment; the three LiveData streams are observed with
        // viewLifecycleOwner, so they stop delivering once the view is destroyed.
        reviewsAndRatingViewModel = ViewModelProvider(this,viewModelFactory).get(ReviewsAndRatingViewModel::class.java)

        reviewsAndRatingViewModel.vBCLecturesResponse.observe(viewLifecycleOwner, Observer {
            consumeVBCLecturesResponse(it)
        })

        reviewsAndRatingViewModel.vBCSubscribeResponse.observe(viewLifecycleOwner, Observer {
            consumeVBCSubscribeUnsubscribeResponse(it)
        })

        reviewsAndRatingViewModel.vBCLectureFavResponse.observe(viewLifecycleOwner, Observer {
            consumeVBCLectureFavResponse(it)
        })

    }

    private fun consumeVBCLecturesResponse(apiResponse: ApiResponse<VBCLecturesResponse>?) {
        // A null apiResponse makes the status null and falls to the empty else branch.
        when(apiResponse?.status){
            Status.LOADING -> {
                // LOADING only starts the shimmer animation; its visibility is set by the code
                // that started the fetch.
                requireView().findViewById<ShimmerFrameLayout>(R.id.sflCourseDetailInfo).startShimmerAnimation()
            }
            Status.SUCCESS -> {
                requireView().findViewById<ShimmerFrameLayout>(R.id.sflCourseDetailInfo).stopShimmerAnimation()
                requireView().findViewById<ShimmerFrameLayout>(R.id.sflCourseDetailInfo).visibility = View.GONE
                // SUCCESS is expected to carry data, which is cast straight to
                // VBCLecturesResponse.
                renderVBCLecturesResponse(apiResponse.data as VBCLecturesResponse)
            }
            Status.ERROR -> {
                requireView().findViewById<ShimmerFrameLayout>(R.id.sflCourseDetailInfo).stopShimmerAnimation()
                requireView().findViewById<ShimmerFrameLayout>(R.id.sflCourseDetailInfo).visibility = View.GONE
                requireView().findViewById<RelativeLayout>(R.id.pbCourseInfo).visibility = View.GONE
                //if error,go back to onboarding screen
                Log.i("CHECKK","${apiResponse.error}")
                // A network I/O failure only hides the loading views and stays on this screen;
                // every other error goes on to the reset below.
                if (apiResponse.error is IOException) return
                // Any other failed course fetch wipes the whole Realm database and all shared preferences,
                // not just this course, and restarts at onboarding in a fresh task so back
                // navigation cannot return to this screen.
                realm.beginTransaction()
                realm.deleteAll()
                realm.commitTransaction()
                sharedPrefsHelper.clearData()
                activity?.let {
                    val intent = Intent(it, OnboardingActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    it.startActivity(intent)
                }
            }
            else -> {}
        }
    }


    private fun renderVBCLecturesResponse(response: VBCLecturesResponse) {
        Log.i("CHECKK", response.toString())
        response.let {
            // A response with isError set is dropped without touching the views.
            if(!it.isError) {
                try {
                    requireView().findViewById<ConstraintLayout>(R.id.nsvCourseInfo).visibility = View.VISIBLE
                    populateView(response)
                } catch (e: Exception) {
                    // populateView opens a Realm transaction for its save; if anything throws
                    // before the commit, the transaction is cancelled here so the half-built row
                    // is discarded and later beginTransaction calls on this thread can still
                    // start.
                    if (realm.isInTransaction) realm.cancelTransaction()
                }
            }
        }
    }

    /**
     * Only SUCCESS and ERROR are handled, and both first call enableScreen1 on the activity
     * window; an error is only logged, leaving isSub and the button image as they were.
     */
    private fun consumeVBCSubscribeUnsubscribeResponse(apiResponse: ApiResponse<VBCSubscrbeResponse>?) {
        when(apiResponse?.status){
            Status.SUCCESS -> {
                activity?.window.enableScreen1()
                renderVBCSubscribeUnsubscribeResponse(apiResponse.data as VBCSubscrbeResponse)
            }
            Status.ERROR -> {
                activity?.window.enableScreen1()
                Log.i("CHECKK","${apiResponse.error}")
            }
            else -> {}
        }
    }

    /**
     * Same handling as the subscribe path, for the favourite call.
     */
    private fun consumeVBCLectureFavResponse(apiResponse: ApiResponse<VBCLectureFavouriteResponse>?) {
        when(apiResponse?.status){
            Status.SUCCESS -> {
                activity?.window.enableScreen1()
                renderVBCLectureFavResponse(apiResponse.data as VBCLectureFavouriteResponse)
            }
            Status.ERROR -> {
                activity?.window.enableScreen1()
                Log.i("CHECKK","${apiResponse.error}")
            }
            else -> {}
        }
    }

    /**
     * On success the cached course row is deleted and a fresh course fetch started, then isFav is
     * flipped and the heart redrawn at once; when that fetch returns, populateView sets isFav
     * again from the server's is_favorite.
     */
    private fun renderVBCLectureFavResponse(response:VBCLectureFavouriteResponse) {
        Log.i("CHECKK", response.toString())
        response.let {
            if(!it.isError) {
                try {
                    realm.beginTransaction()
                    val result = realm.where<VBCLecturesResponseRealm>().equalTo("id",courseId).findAll()
                    if(result!=null && result.isValid){
                        if(result.isNotEmpty()){
                            result.deleteAllFromRealm()
                        }
                    }
                    // Only the request starts here, inside the open transaction, so the commit
                    // right after does not wait for the response.
                    reviewsAndRatingViewModel.hitGetVBCLecturesApi("${sharedPrefsHelper["ec_user_token", ""]}","$courseId")
                    realm.commitTransaction()
                    //Save only the Numbers 0 or 1,
                    //a) if true i.e 1 save 0
                    //b) if false i.e 0 save 1
                    if(isFav==0){
                        isFav =1
                    }else if(isFav == 1){
                        isFav = 0
                    }
                    checkFav()
                } catch (e: Exception) { }
            }
        }
    }

    /**
     * Mirrors renderVBCLectureFavResponse for isSub and the subscribe button image.
     */
    private fun renderVBCSubscribeUnsubscribeResponse(response: VBCSubscrbeResponse) {
        Log.i("CHECKK", response.toString())
        response.let {
            if(!it.isError) {
                try {
                    realm.beginTransaction()
                    val result = realm.where<VBCLecturesResponseRealm>().equalTo("id",courseId).findAll()
                    if(result!=null && result.isValid){
                        if(result.isNotEmpty()){
                            result.deleteAllFromRealm()
                        }
                    }
                    reviewsAndRatingViewModel.hitGetVBCLecturesApi("${sharedPrefsHelper["ec_user_token", ""]}","$courseId")
                    realm.commitTransaction()
                    //Save only the Numbers 0 or 1,
                    //a)  if true i.e 1 save 0
                    //b) if false i.e 0 save 1
                    if(isSub==0){
                        isSub =1
                    }else if(isSub==1){
                        isSub = 0
                    }
                    checkSub()
                } catch (e: Exception) { }
            }
        }
    }


    override fun onClick(v: View?) {
        when(v?.id){
            R.id.ibSubUnsubCourse ->{
                    // Sends isSub as it is at tap time, together with type course and the course
                    // id; the flag flips only once the success response reaches
                    // renderVBCSubscribeUnsubscribeResponse. With isSub 1 the request carries
                    // is_sub=1.
                    val mapData = mapOf("is_sub" to "$isSub","type" to "course","course_id" to "$courseId")
                    reviewsAndRatingViewModel.hitVBCSubscribeApi("${sharedPrefsHelper["ec_user_token", ""]}",mapData)
            }
            R.id.ivFavIcon ->{
                    // Same for favourites: is_fav carries the value held at tap time.
                    val mapData = mapOf("is_fav" to "$isFav","type" to "course","course_id" to "$courseId")
                    reviewsAndRatingViewModel.hitVBCLectureFavApi("${sharedPrefsHelper["ec_user_token", ""]}",mapData)
            }
            R.id.tvRatingCount -> {
                // All three rating views select the tab at index 2 of the parent tab bar; nothing
                // happens when that bar was not found.
                parentTabLayout?.getTabAt(2)?.select()
            }
            R.id.tvRatingsText -> {
                parentTabLayout?.getTabAt(2)?.select()
            }
            R.id.vRatingsClick -> {
                parentTabLayout?.getTabAt(2)?.select()
            }
        }
    }

    /**
     * Called from onViewCreated, once the view exists, since requireView throws before then.
     */
    private fun setListeners(){
        requireView().findViewById<ImageView>(R.id.ibSubUnsubCourse).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.ivFavIcon).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvRatingsText).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvRatingCount).setOnClickListener(this)
        requireView().findViewById<View>(R.id.vRatingsClick).setOnClickListener(this)
    }

    /**
     * Fills the screen from a network response, then saves it to Realm and rebuilds the playlist
     * and both lists. The save transaction is committed before the method returns, and
     * renderVBCLecturesResponse cancels it if anything throws before the commit.
     */
    private fun populateView(response: VBCLecturesResponse) {
        requireView().findViewById<TextView>(R.id.tvCourseDetailName).text = response.data.course_title
        val readMoreOption = ReadMoreOption.Builder(requireContext())
            .textLength(3, 1)
            .moreLabel("Read more")
            .lessLabel("Read less")
            .moreLabelColor(resources.getColor(R.color.text_color_blue))
            .lessLabelColor(resources.getColor(R.color.text_color_blue))
            .labelUnderLine(false)
            .expandAnimation(true)
            .build()
        readMoreOption.addReadMoreTo(requireView().findViewById(R.id.rmtvCourseDetailDescription), response.data.course_description)
        // The same progress value feeds the bar and the percentage text; 40 shows as the text 40%.
        requireView().findViewById<ProgressBar>(R.id.pbCourseDetailProgress).progress = response.data.progress
        //get is_fav from "data" of courses api. if it says 1,set red colored heart, if 0 set empty heart
        if (response.data.is_favorite == 0) {
            isFav = 0
            requireView().findViewById<ImageView>(R.id.ivFavIcon).setImageResource(R.drawable.unfilled_heart)
        } else if (response.data.is_favorite == 1) {
            isFav = 1
            requireView().findViewById<ImageView>(R.id.ivFavIcon).setImageResource(R.drawable.filled_heart)
        }
        requireView().findViewById<TextView>(R.id.tvCourseDetailPercentage).text = "${response.data.progress}%"
        requireView().findViewById<TextView>(R.id.tvStudentsCount).text = "${response.data.student_count}"
        val formattedRating = String.format("%.2f", response.data.avg_rating)
        // A null or empty shared courseRatingCount shows 0 reviews; a value of 12 makes the view
        // visible and shows 12 reviews.
        if (courseRatingCount != null && courseRatingCount!="") {
            requireView().findViewById<TextView>(R.id.tvRatingCount).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvRatingCount).text = "$courseRatingCount reviews"
        } else {
            requireView().findViewById<TextView>(R.id.tvRatingCount).text = "0 reviews"
        }
        //get is_sub from "data" of courses api. if it says 1,show the subscribed button, if 0 the subscribe button
        if (response.data.is_subscribed == 0) {
            isSub = 0
            requireView().findViewById<ImageView>(R.id.ibSubUnsubCourse).setImageResource(R.drawable.subscribe_btn_new)
        } else if (response.data.is_subscribed == 1) {
            isSub = 1
            requireView().findViewById<ImageView>(R.id.ibSubUnsubCourse).setImageResource(R.drawable.subscribed_btn_new)
        }
        /**
         * ALWAYS REMOVE ALL ITEMS OF THE LECTURES LIST BEFORE SAVING DATA IN IT
         */
        if(lecturesList.isNotEmpty()){
            // removeAll with the list itself as the argument empties it.
            lecturesList.removeAll(lecturesList)
        }
        if(instructorsList.isNotEmpty()){
            instructorsList.removeAll(instructorsList)
        }
        // Averages map to star values in bands: 4.8 to 5.0 gives 5 and 3.8 to 4.0 gives 4, and so
        // on down for whole stars, then 4.01 to 4.79 gives 4.5 and the lower half-star bands
        // likewise. For example 4.3 shows 4.5 stars and 3.9 shows 4, while 0.0 or 5.3, in no band,
        // take the else branch, which truncates to 0 and 5.
        if (response.data.avg_rating.toFloat() >= 4.8f && response.data.avg_rating.toFloat() <= 5.0f) {
            requireView().findViewById<RatingBar>(R.id.ivRatingsCount).rating = 5.0f
        }
        else if (response.data.avg_rating.toFloat() >= 3.8f && response.data.avg_rating.toFloat() <= 4.0f) {
            requireView().findViewById<RatingBar>(R.id.ivRatingsCount).rating = 4.0f
        }
        else if (response.data.avg_rating.toFloat() >= 2.8f && response.data.avg_rating.toFloat() <= 3.0f) {
            requireView().findViewById<RatingBar>(R.id.ivRatingsCount).rating = 3.0f
        }
        else if (response.data.avg_rating.toFloat() >= 1.8f && response.data.avg_rating.toFloat() <= 2.0f) {
            requireView().findViewById<RatingBar>(R.id.ivRatingsCount).rating = 2.0f
        }
        else if (response.data.avg_rating.toFloat() >= 0.8f && response.data.avg_rating.toFloat() <= 1.0f) {
            requireView().findViewById<RatingBar>(R.id.ivRatingsCount).rating = 1.0f
        }
        //Check decimals rating
        else if (response.data.avg_rating.toFloat() <= 4.79f && response.data.avg_rating.toFloat() >= 4.01f) {
            requireView().findViewById<RatingBar>(R.id.ivRatingsCount).rating = 4.5f
        }
        else if (response.data.avg_rating.toFloat() <= 3.79f && response.data.avg_rating.toFloat() >= 3.01f) {
            requireView().findViewById<RatingBar>(R.id.ivRatingsCount).rating = 3.5f
        }
        else if (response.data.avg_rating.toFloat() <= 2.79f && response.data.avg_rating.toFloat() >= 2.01f) {
            requireView().findViewById<RatingBar>(R.id.ivRatingsCount).rating = 2.5f
        }
        else if (response.data.avg_rating.toFloat() <= 1.79f && response.data.avg_rating.toFloat() >= 1.01f) {
            requireView().findViewById<RatingBar>(R.id.ivRatingsCount).rating = 1.5f
        }
        else if (response.data.avg_rating.toFloat() <= 0.79f && response.data.avg_rating.toFloat() >= 0.01f) {
            requireView().findViewById<RatingBar>(R.id.ivRatingsCount).rating = 0.5f
        }
        else{
            requireView().findViewById<RatingBar>(R.id.ivRatingsCount).rating = response.data.avg_rating.toInt().toFloat()
        }
        // The shared lists are filled only after being emptied above, so they hold just this
        // response's lectures and instructors.
        lecturesList.addAll(response.data.lectures)
        instructorsList.addAll(response.data.instructors)

        //Check isSub
        checkSub()

        //SAVING DATA TO REALM
        realm.beginTransaction()
        // createObject adds a new managed row rather than updating one, which is why the refresh
        // paths delete the cached row for courseId before requesting again.
        vbcCourseInfoRealmObject = realm.createObject(VBCLecturesResponseRealm::class.java)
        vbcCourseInfoRealmObject.id =  courseId
        vbcCourseInfoRealmObject.isError = response.isError
        vbcCourseInfoRealmObject.message = response.message
        vbcCourseInfoRealmObject.status = response.status
        vbcCourseInfoRealmObject.success = response.success
        vbcCourseInfoRealmObject.data?.avg_rating = response.data.avg_rating
        vbcCourseInfoRealmObject.data?.course_description = response.data.course_description
        vbcCourseInfoRealmObject.data?.course_title = response.data.course_title
        vbcCourseInfoRealmObject.data?.dislikes_count = response.data.dislikes_count
        vbcCourseInfoRealmObject.data?.is_dislike = response.data.is_dislike
        vbcCourseInfoRealmObject.data?.is_favorite = response.data.is_favorite
        vbcCourseInfoRealmObject.data?.is_like = response.data.is_like
        vbcCourseInfoRealmObject.data?.is_rated = response.data.is_rated
        vbcCourseInfoRealmObject.data?.is_subscribed = response.data.is_subscribed
        vbcCourseInfoRealmObject.data?.likes_count = response.data.likes_count
        vbcCourseInfoRealmObject.data?.progress = response.data.progress
        vbcCourseInfoRealmObject.data?.student_count = response.data.student_count
        // Each instructor is copied into a VBCLecturesInstructorRealm built inside the let on its
        // id.
        for(instructor in response.data.instructors){
            vbcCourseInfoRealmObject.data?.instructors?.add(instructor.id?.let { instructorId ->
                VBCLecturesInstructorRealm(
                    instructor.facebook,
                    instructorId,
                    instructor.instructor_profile,
                    instructor.linkedin,
                    instructor.name,
                    instructor.twitter,
                    instructor.youtube
                )
            })
        }
        // lectureCount tracks the index of the lecture just added, so its topics go into that
        // entry: the second lecture is added at index 1 and its topics are appended through
        // get(1). This holds only while the new row's lecture list starts out empty.
        var lectureCount = 0
        for(lecture in response.data.lectures){
            // Each lecture is stored with its title and no topics; the inner loop fills them.
            vbcCourseInfoRealmObject.data?.lectures?.add(VBCLecturesLectureRealm(lecture.title,null))
            lecture.topics?.let { topics ->
                for(lectureItems in topics){
                    vbcCourseInfoRealmObject.data?.lectures?.get(lectureCount)?.topics?.add(
                        VBCLecturesTopicRealm(
                            lectureItems.avg_rating,
                            lectureItems.comments_count,
                            lectureItems.description,
                            lectureItems.dislikes_count,
                            lectureItems.id,
                            lectureItems.is_new_arrival,
                            lectureItems.is_completed,
                            lectureItems.lecture_views,
                            lectureItems.likes_count,
                            lectureItems.name,
                            lectureItems.rating_count,
                            lectureItems.trainer_name,
                            lectureItems.video_thumbnail,
                            lectureItems.video_url,
                            lectureItems.t_video_original,
                            lectureItems.t_video_360p,
                            lectureItems.t_video_224p,
                            lectureItems.t_video_540p,
                            lectureItems.t_video_720p
                        )
                    )
                }
            }
            lectureCount++
        }

        // Ends the only transaction this method opens; the steps after it touch no Realm data.
        realm.commitTransaction()

        // The playlist is emptied before this response's topics are added, so a reload does not
        // repeat them in the playlist sent to the video screen.
        lecturesTopicsPlaylist.clear()
        for(lecture in response.data.lectures){
            for(lectureItems in lecture.topics){
                lecturesTopicsPlaylist.add(lectureItems)
            }
        }

        // Both adapters are built anew on each response rather than updated.
        setupLectureInstructorsRecyclerAdapter()
        setupLecturesParentRecyclerAdapter()

        Log.i("CHECKK", "${response.data.lectures}")
    }

    /**
     * Cache counterpart of populateView. It fills the same views from a stored Realm row, rebuilds
     * instructorsList and the playlist from it, and hands the managed lecture list to the Realm
     * adapter. It writes nothing to Realm and leaves lecturesList empty after clearing it.
     */
    private fun populateRealmView(response: VBCLecturesResponseRealm) {
        requireView().findViewById<TextView>(R.id.tvCourseDetailName).text = response.data?.course_title
        val readMoreOption = ReadMoreOption.Builder(requireContext())
            .textLength(3, 1)
            .moreLabel("Read more")
            .lessLabel("Read less")
            .moreLabelColor(resources.getColor(R.color.text_color_blue))
            .lessLabelColor(resources.getColor(R.color.text_color_blue))
            .labelUnderLine(false)
            .expandAnimation(true)
            .build()
        readMoreOption.addReadMoreTo(requireView().findViewById(R.id.rmtvCourseDetailDescription), response.data?.course_description)
        // progress is read with !!, so a row whose data is null throws here, and the try in
        // onViewCreated catches it.
        requireView().findViewById<ProgressBar>(R.id.pbCourseDetailProgress).progress = response.data?.progress!!
        if (response.data?.is_favorite == 0) {
            isFav = 0
            requireView().findViewById<ImageView>(R.id.ivFavIcon).setImageResource(R.drawable.unfilled_heart)
        } else if (response.data!!.is_favorite == 1) {
            isFav = 1
            requireView().findViewById<ImageView>(R.id.ivFavIcon).setImageResource(R.drawable.filled_heart)
        }
        requireView().findViewById<TextView>(R.id.tvCourseDetailPercentage).text = "${response.data!!.progress}%"
        requireView().findViewById<TextView>(R.id.tvStudentsCount).text = "${response.data!!.student_count}"
        val formattedRating = String.format("%.2f", response.data!!.avg_rating)
        if (courseRatingCount != null && courseRatingCount!="") {
            requireView().findViewById<TextView>(R.id.tvRatingCount).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvRatingCount).text = "$courseRatingCount reviews"
        } else {
            requireView().findViewById<TextView>(R.id.tvRatingCount).text = "0 reviews"
        }
        if (response.data!!.is_subscribed == 0) {
            isSub = 0
            requireView().findViewById<ImageView>(R.id.ibSubUnsubCourse).setImageResource(R.drawable.subscribe_btn_new)
        } else if (response.data!!.is_subscribed == 1) {
            isSub = 1
            requireView().findViewById<ImageView>(R.id.ibSubUnsubCourse).setImageResource(R.drawable.subscribed_btn_new)
        }
        if(lecturesList.isNotEmpty()){
            lecturesList.removeAll(lecturesList)
        }
        if(instructorsList.isNotEmpty()){
            instructorsList.removeAll(instructorsList)
        }
        // Same star bands as populateView, applied to the cached average.
        if (response.data!!.avg_rating.toFloat() >= 4.8f && response.data!!.avg_rating.toFloat() <= 5.0f) {
            requireView().findViewById<RatingBar>(R.id.ivRatingsCount).rating = 5.0f
        }
        else if (response.data!!.avg_rating.toFloat() >= 3.8f && response.data!!.avg_rating.toFloat() <= 4.0f) {
            requireView().findViewById<RatingBar>(R.id.ivRatingsCount).rating = 4.0f
        }
        else if (response.data!!.avg_rating.toFloat() >= 2.8f && response.data!!.avg_rating.toFloat() <= 3.0f) {
            requireView().findViewById<RatingBar>(R.id.ivRatingsCount).rating = 3.0f
        }
        else if (response.data!!.avg_rating.toFloat() >= 1.8f && response.data!!.avg_rating.toFloat() <= 2.0f) {
            requireView().findViewById<RatingBar>(R.id.ivRatingsCount).rating = 2.0f
        }
        else if (response.data!!.avg_rating.toFloat() >= 0.8f && response.data!!.avg_rating.toFloat() <= 1.0f) {
            requireView().findViewById<RatingBar>(R.id.ivRatingsCount).rating = 1.0f
        }
        //Check decimals rating
        else if (response.data!!.avg_rating.toFloat() <= 4.79f && response.data!!.avg_rating.toFloat() >= 4.01f) {
            requireView().findViewById<RatingBar>(R.id.ivRatingsCount).rating = 4.5f
        }
        else if (response.data!!.avg_rating.toFloat() <= 3.79f && response.data!!.avg_rating.toFloat() >= 3.01f) {
            requireView().findViewById<RatingBar>(R.id.ivRatingsCount).rating = 3.5f
        }
        else if (response.data!!.avg_rating.toFloat() <= 2.79f && response.data!!.avg_rating.toFloat() >= 2.01f) {
            requireView().findViewById<RatingBar>(R.id.ivRatingsCount).rating = 2.5f
        }
        else if (response.data!!.avg_rating.toFloat() <= 1.79f && response.data!!.avg_rating.toFloat() >= 1.01f) {
            requireView().findViewById<RatingBar>(R.id.ivRatingsCount).rating = 1.5f
        }
        else if (response.data!!.avg_rating.toFloat() <= 0.79f && response.data!!.avg_rating.toFloat() >= 0.01f) {
            requireView().findViewById<RatingBar>(R.id.ivRatingsCount).rating = 0.5f
        }
        // Cached instructors are copied back into VBCLecturesInstructor objects so the shared
        // instructorsList and its adapter take the same type on both paths.
        response.data?.instructors?.let { instructors ->
            for(instructorRealm in instructors){
                instructorsList.add(VBCLecturesInstructor(
                    instructorRealm?.facebook,
                    instructorRealm?.id,
                    instructorRealm?.instructor_profile,
                    instructorRealm?.linkedin,
                    instructorRealm?.name,
                    instructorRealm?.twitter,
                    instructorRealm?.youtube
                ))
            }
        }
        // Emptied first as in populateView, so a rebuilt view does not repeat the cached topics.
        lecturesTopicsPlaylist.clear()
        // Cached topics are converted to VBCLecturesTopic so the playlist, and the JSON sent to
        // the video screen, has the same shape for cache and network.
        response.data!!.lectures?.let { lectures ->
            for(lecture in lectures){
                lecture.topics?.let { topics ->
                    for(topicRealm in topics){
                        lecturesTopicsPlaylist.add(
                            VBCLecturesTopic(
                                topicRealm.avg_rating,
                                topicRealm.comments_count,
                                topicRealm.description.toString(),
                                topicRealm.dislikes_count,
                                topicRealm.id,
                                topicRealm.is_new_arrival,
                                topicRealm.is_completed,
                                topicRealm.lecture_views,
                                topicRealm.likes_count,
                                topicRealm.name,
                                topicRealm.rating_count,
                                topicRealm.trainer_name,
                                topicRealm.video_thumbnail,
                                topicRealm.video_url,
                                topicRealm.t_video_original,
                                topicRealm.t_video_360p,
                                topicRealm.t_video_224p,
                                topicRealm.t_video_540p,
                                topicRealm.t_video_720p
                            )
                        )
                    }
                }
            }
        }
        checkSub()
        setupLectureInstructorsRecyclerAdapter()
        // The lectures list is attached a moment later, after the rest of the view is filled
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                // requireContext and requireView throw if the fragment has lost its view during
                // the 100 ms wait; the try drops that case.
                adapterLectureParentRealmRecycler = VBCLecturesParentRealmRecyclerAdapter(response.data?.lectures, requireContext(), this)
                requireView().findViewById<RecyclerView>(R.id.rvLectures).adapter = adapterLectureParentRealmRecycler
                adapterLectureParentRealmRecycler.notifyDataSetChanged()
            } catch (e: Exception) { }
        }, 100)
    }

    private fun setupLectureInstructorsRecyclerAdapter(){
        // The layout manager is set in code as horizontal, without reversed order.
        requireView().findViewById<RecyclerView>(R.id.rvLectureInstructors).layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        adapter = VBCLectureRecyclerAdapter(instructorsList, requireContext(),this)
        requireView().findViewById<RecyclerView>(R.id.rvLectureInstructors).adapter = adapter
        adapter.notifyDataSetChanged()
    }

    private fun setupLecturesParentRecyclerAdapter(){
        // Network-path lectures adapter; the cache path puts the Realm adapter on the same
        // rvLectures, so whichever runs last is shown.
        adapterLectureParentRecycler = VBCLecturesParentRecyclerAdapter(lecturesList , requireContext(),this)
        requireView().findViewById<RecyclerView>(R.id.rvLectures).adapter = adapterLectureParentRecycler
        adapterLectureParentRecycler.notifyDataSetChanged()
    }

    override fun <T> getClickedObjectWithViewHolder(
        clickedObj: T?,
        viewHolder: T?,
        position: T?,
        callingID: String
    ) {
    }

    /**
     * Dispatches on callingID: an instructor tap opens the instructor detail screen with the id as
     * a string, and the two lecture IDs build the same video intent, one from a network topic and
     * one from a cached Realm topic. Any other ID does nothing.
     */
    override fun <T> getClickedObject(clickedObj: T?,position: T?, callingID: String) {
        when(callingID){
            "InstructorLearnMoreClicked" -> {
                val instructor = clickedObj as VBCLecturesInstructor
                val clickedPosition = position as Int
                val data = Bundle()
                data.putString("instructorId", "${instructor.id}")
                navGraph.navigate(R.id.vbcCourseDetailInstructorDetailFragment,data)
            }
            "LectureChildItemClicked" -> {
                //Store VBCLecturesTopic Array to Intent
                val topicsPlaylistJSON = gson.toJson(lecturesTopicsPlaylist)
                val intentParams = arrayListOf<IntentParams>()
                intentParams.add(IntentParams("type", "MAIN_COURSE_LECTURE_VIDEO"))
                // lectureId and the course id, header and name are sent as interpolated strings,
                // so a null value arrives as the text null.
                intentParams.add(IntentParams("lectureId", "${(clickedObj as VBCLecturesTopic).id}"))
                intentParams.add(IntentParams("likesCount", (clickedObj).likes_count))
                intentParams.add(IntentParams("dislikesCount", (clickedObj).dislikes_count))
                // The original-quality URL is used when it is present; when it is null or empty
                // the plain video_url goes under lectureVideoUrl.
                if(!(clickedObj).t_video_original.isNullOrEmpty()){
                    intentParams.add(IntentParams("lectureVideoUrl", (clickedObj).t_video_original))
                }else{
                    intentParams.add(IntentParams("lectureVideoUrl", (clickedObj).video_url))
                }
                intentParams.add(IntentParams("lectureVideoUrl360", (clickedObj).t_video_360p))
                intentParams.add(IntentParams("lectureVideoUrl224", (clickedObj).t_video_224p))
                intentParams.add(IntentParams("lectureVideoUrl540", (clickedObj).t_video_540p))
                intentParams.add(IntentParams("lectureVideoUrl720", (clickedObj).t_video_720p))
                intentParams.add(IntentParams("lectureVideoImage", (clickedObj).video_thumbnail))
                intentParams.add(IntentParams("lectureVideoDescription", (clickedObj).description))
                intentParams.add(IntentParams("lectureName", (clickedObj).name))
                // The whole course playlist travels as one JSON string, not just the tapped topic.
                intentParams.add(IntentParams("lecturesList",topicsPlaylistJSON))
                intentParams.add(IntentParams("courseHeader", "$courseHeader"))
                intentParams.add(IntentParams("courseId", "$courseId"))
                intentParams.add(IntentParams("courseName", "$courseName"))
                val intent = Intent(context, MainCourseLectureVideoActivity::class.java)
                // Each value is put with the extra type matching its runtime class. Null values
                // are left out, and anything not Boolean, Double, Float or Int is cast to String,
                // so a value of any other type throws here.
                for (param in intentParams) {
                    when (val value = param.value) {
                        null -> { }
                        is Boolean -> intent.putExtra(param.key, value)
                        is Double -> intent.putExtra(param.key, value)
                        is Float -> intent.putExtra(param.key, value)
                        is Int -> intent.putExtra(param.key, value)
                        else -> intent.putExtra(param.key, value as String)
                    }
                }
                startActivity(intent)
            }
            "LectureRealmChildItemClick" -> {
                //Store VBCLecturesTopic Array to Intent
                val topicsPlaylistJSON = gson.toJson(lecturesTopicsPlaylist)
                val intentParams = arrayListOf<IntentParams>()
                intentParams.add(IntentParams("type", "MAIN_COURSE_LECTURE_VIDEO"))
                // Same intent as above, read from the cached Realm topic, with the converted
                // playlist built by populateRealmView.
                intentParams.add(IntentParams("lectureId", "${(clickedObj as VBCLecturesTopicRealm).id}"))
                intentParams.add(IntentParams("likesCount", (clickedObj).likes_count))
                intentParams.add(IntentParams("dislikesCount", (clickedObj).dislikes_count))
                if(!(clickedObj).t_video_original.isNullOrEmpty()){
                    intentParams.add(IntentParams("lectureVideoUrl", (clickedObj).t_video_original))
                }else{
                    intentParams.add(IntentParams("lectureVideoUrl", (clickedObj).video_url))
                }
                intentParams.add(IntentParams("lectureVideoUrl360", (clickedObj).t_video_360p))
                intentParams.add(IntentParams("lectureVideoUrl224", (clickedObj).t_video_224p))
                intentParams.add(IntentParams("lectureVideoUrl540", (clickedObj).t_video_540p))
                intentParams.add(IntentParams("lectureVideoUrl720", (clickedObj).t_video_720p))
                intentParams.add(IntentParams("lectureVideoImage", (clickedObj).video_thumbnail))
                intentParams.add(IntentParams("lectureVideoDescription", (clickedObj).description))
                intentParams.add(IntentParams("lectureName", (clickedObj).name))
                intentParams.add(IntentParams("lecturesList",topicsPlaylistJSON))
                intentParams.add(IntentParams("courseHeader", "$courseHeader"))
                intentParams.add(IntentParams("courseId", "$courseId"))
                intentParams.add(IntentParams("courseName", "$courseName"))
                val intent = Intent(context, MainCourseLectureVideoActivity::class.java)
                for (param in intentParams) {
                    when (val value = param.value) {
                        null -> { }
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


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

    private fun getParentTabView(){
        // Same walk up to the enclosing screen as getParentFragmentView, but with a non-null cast
        // to NavHostFragment, so a parent of another type throws here.
        parentTabLayout = ((parentFragment as NavHostFragment).parentFragment as Fragment).view?.findViewById(R.id.tlFreeClassesPackage)
    }

    override fun onPause() {
        super.onPause()
        // Hides the activity's reload button while this page is paused; onResume shows it again.
        requireActivity().findViewById<ImageView>(R.id.toolbar_dashboard_reload).visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        activity?.window.enableScreen1()

        imageView?.visibility = View.VISIBLE

        requireActivity().findViewById<ImageView>(R.id.toolbar_dashboard_reload).visibility = View.VISIBLE
        // The lectures list height is reset to wrap its content on every resume.
        requireView().findViewById<RecyclerView>(R.id.rvLectures).layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // courseInfoRefresh is a shared flag; when it is set, the cached row is dropped and the
        // course fetched again, then the flag is cleared so the next resume does not repeat the
        // fetch.
        if(courseInfoRefresh){
            requireView().findViewById<ShimmerFrameLayout>(R.id.sflCourseDetailInfo).visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.nsvCourseInfo).visibility = View.GONE
            realm.beginTransaction()
            val result = realm.where<VBCLecturesResponseRealm>().equalTo("id",courseId).findAll()
            if(result!=null && result.isValid){
                if(result.isNotEmpty()){
                    result.deleteAllFromRealm()
                }
            }
            reviewsAndRatingViewModel.hitGetVBCLecturesApi("${sharedPrefsHelper["ec_user_token", ""]}","$courseId")
            realm.commitTransaction()
            courseInfoRefresh = false
        }
    }

    override fun onStop() {
        super.onStop()
        // Removes any post of r still pending from executeFetch, so it does not run after the
        // fragment stops.
        handler.removeCallbacks(r)
    }
}
