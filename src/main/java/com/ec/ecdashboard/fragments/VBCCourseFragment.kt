/*
 * Shows the courses of one category, or of the special "favourites" and "continue-watching" slugs,
 * in a RecyclerView, taking them from a Realm cache when present and from the view model's APIs
 * otherwise. onCreate reads the navigation arguments, onViewCreated opens Realm and wires the four
 * LiveData observers and swipe-to-refresh, and onResume sets up the shared dashboard toolbar and
 * picks cache or network by catSlug. Each consume method maps LOADING, SUCCESS and ERROR to
 * shimmer or progress views and hands the data to a render method, which refills vbcCoursesList
 * and rebuilds the adapter. Only the category render writes a Realm object. The subscribe toggle
 * posts isSub and, on success, flips it, drops the category's cache and fetches it again, while
 * the search field filters the same list by name.
 */
package com.ec.ecdashboard.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SearchView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ec.ecdashboard.ApplicationClass
import com.ec.ecdashboard.R
import com.ec.ecdashboard.activities.DashboardActivity
import com.ec.ecdashboard.activities.OnboardingActivity
import com.ec.ecdashboard.adapters.VBCCoursesRecyclerAdapter
import com.ec.ecdashboard.fragments.viewmodels.VBCCoursesViewModel
import com.ec.ecdashboard.interfaces.GenericAdapterCallback
import com.ec.ecdashboard.model.IntentParams
import com.ec.ecdashboard.model.realmModels.VBCContinueWatchingCourseResponseRealm
import com.ec.ecdashboard.model.realmModels.VBCCoursesCourseRealm
import com.ec.ecdashboard.model.realmModels.VBCCoursesResponseRealm
import com.ec.ecdashboard.model.realmModels.VBCFavCoursesResponseRealm
import com.ec.ecdashboard.network.api.ApiResponse
import com.ec.ecdashboard.network.api.Status
import com.ec.ecdashboard.network.response.VBCContinueWatchingCourseResponse
import com.ec.ecdashboard.network.response.VBCCoursesCourse
import com.ec.ecdashboard.network.response.VBCCoursesResponse
import com.ec.ecdashboard.network.response.VBCFavCoursesResponse
import com.ec.ecdashboard.network.response.VBCSubscrbeResponse
import com.ec.ecdashboard.utilities.SharedPrefsHelper
import com.ec.ecdashboard.utilities.ViewModelFactory
import com.ec.ecdashboard.utilities.enableScreen1
import com.facebook.shimmer.ShimmerFrameLayout
import io.realm.Realm
import io.realm.RealmResults
import java.io.IOException
import java.util.Locale
import javax.inject.Inject

/**
 * Screen fragment that handles clicks on its own views and on the activity's toolbar and search
 * views, and receives row taps from VBCCoursesRecyclerAdapter through GenericAdapterCallback.
 * vbcCoursesList is the single list that all three sources fill, and realm is opened in
 * onViewCreated, so the lifecycle order onCreate, onCreateView, onViewCreated, onResume is what
 * the code relies on.
 */
class VBCCourseFragment : Fragment(), View.OnClickListener, GenericAdapterCallback {

    /**
     * Set in onViewCreated and used by getClickedObject to open the course detail destination.
     */
    lateinit var navGraph : NavController
    /**
     * Category id kept as text; it is parsed with toInt for the Realm "id" queries and for the
     * cached object's id, and sent as "category_id" in the subscribe body.
     */
    var catId : String ?=null
    /**
     * Chooses the data source in onResume and on refresh: "favourites", "continue-watching", or
     * any other value for a normal category.
     */
    var catSlug : String ?=null
    /**
     * Subscription flag read as 0 or 1 by checkSub and by the flip in
     * renderVBCSubscribeUnsubscribeResponse; any other value, including null, leaves the icon as
     * it is and is not flipped.
     */
    var isSub : Int ?=null
    /**
     * Backing list for the adapter and the search filter. Every load empties it and refills it, so
     * it only ever holds the most recent source.
     */
    var vbcCoursesList = ArrayList<VBCCoursesCourse>()
    /**
     * Reused buffer for search matches, cleared at the start of each filter call.
     */
    var filtervbcCoursesList = ArrayList<VBCCoursesCourse>()
    /**
     * Replaced by a new instance on each setRecyclerAdapter call; filter checks isInitialized
     * before using it.
     */
    private lateinit var adapter : VBCCoursesRecyclerAdapter

    private lateinit var vbcCoursesViewModel: VBCCoursesViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    /**
     * Default Realm instance opened in onViewCreated and shared by onResume, the refresh listener
     * and the render methods.
     */
    lateinit var realm : Realm

    /**
     * Managed object created inside the write transaction in renderVBCCoursesResponse.
     */
    lateinit var vbcCoursesRealmObject: VBCCoursesResponseRealm

    lateinit var vbcContinueWatchingCoursesRealmObject : VBCContinueWatchingCourseResponseRealm

    lateinit var vbcFavCoursesRealmObject: VBCFavCoursesResponseRealm


    /**
     * Builds a dialog with only an OK button. setCancelable(false) means back presses and outside
     * taps do not close it; only OK does.
     */
    private fun alertDialog(message: String?) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        builder.setTitle("Alert")
        builder.setMessage(message)
        builder.setIcon(android.R.drawable.ic_dialog_alert)
        builder.setNegativeButton(
            "OK"
        ) { dialog, which -> dialog.dismiss() }
        val alertDialog2 = builder.create()
        alertDialog2.setCancelable(false)
        alertDialog2.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The string template turns a missing argument into the text "null", so catId and catSlug
        // are never Kotlin null after this line.
        catId = "${arguments?.getString("category_id")}"
        catSlug = "${arguments?.getString("cat_slug")}"
        // A missing argument leaves isSub null, and a non-numeric value makes toInt throw.
        isSub = arguments?.getString("is_subscribed")?.toInt()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        context?.let {
            // Dagger injection has to run here, before onViewCreated uses viewModelFactory and
            // before onResume uses sharedPrefsHelper.
            ApplicationClass.getAppComponent(it).doInjection(this)
        }
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_v_b_c_course, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navGraph = Navigation.findNavController(view)
        // Opened before any Realm read or write, because the render callbacks and onResume both
        // depend on it.
        realm = Realm.getDefaultInstance()
        // Shows the subscribe icon from the navigation argument before any response arrives.
        checkSub()
        // Observers must be attached before onResume calls the hit*Api methods, or their first
        // LOADING and SUCCESS values would reach no UI.
        setupViewModel()

        // On pull-to-refresh, deletes the cached rows for the current source inside a write
        // transaction and then asks the API again. The next onResume then finds no cache and goes
        // to the network unless a render has stored new data.
        requireView().findViewById<SwipeRefreshLayout>(R.id.srfVBCCourses).setOnRefreshListener {
            if(catSlug == "favourites"){
                realm.beginTransaction()
                val results: RealmResults<VBCFavCoursesResponseRealm?> =
                    realm.where(VBCFavCoursesResponseRealm::class.java)
                        .findAll()
                if (results != null) {
                    if (results.isValid() && !results.isEmpty()) {
                        if (results != null) {
                            results.deleteAllFromRealm()
                        }
                    }
                }
                vbcCoursesViewModel.hitGetVBCFavCoursesApi("${sharedPrefsHelper.get("ec_user_token", "")}")
                realm.commitTransaction()
            }
            else if(catSlug == "continue-watching"){
                realm.beginTransaction()
                val results: RealmResults<VBCContinueWatchingCourseResponseRealm?> =
                    realm.where(VBCContinueWatchingCourseResponseRealm::class.java)
                        .findAll()
                if (results != null) {
                    if (results.isValid() && !results.isEmpty()) {
                        if (results != null) {
                            results.deleteAllFromRealm()
                        }
                    }
                }
                vbcCoursesViewModel.hitGetVBCContinueWatchingCoursesApi("${sharedPrefsHelper.get("ec_user_token", "")}")
                realm.commitTransaction()
            }
            else{
                realm.beginTransaction()
                val results: RealmResults<VBCCoursesResponseRealm?> =
                    realm.where(VBCCoursesResponseRealm::class.java)
                        .equalTo("id", catId?.toInt())
                        .findAll()
                if (results != null) {
                    if (results.isValid() && !results.isEmpty()) {
                        if (results != null) {
                            results.deleteAllFromRealm()
                        }
                    }
                }
                vbcCoursesViewModel.hitGetVBCCoursesApi("${sharedPrefsHelper.get("ec_user_token", "")}", catId)
                realm.commitTransaction()
            }

            // The refresh spinner is cleared as soon as the request is started, so progress is
            // shown only by the shimmer from the LOADING state.
            requireView().findViewById<SwipeRefreshLayout>(R.id.srfVBCCourses).isRefreshing = false
        }
    }

    /**
     * Maps isSub 0 to the "subscribe" image and 1 to the "subscribed" image; any other value
     * leaves the current image.
     */
    private fun checkSub() {
        if(isSub == 0){
            requireView().findViewById<ImageView>(R.id.ivSubscribedUnsubscribe).setImageResource(R.drawable.subscribe)
        }
        else if(isSub == 1){
            requireView().findViewById<ImageView>(R.id.ivSubscribedUnsubscribe).setImageResource(R.drawable.subscribed)
        }
    }

    private fun setupViewModel() {
        // Scoped to this fragment, so the same view model and its LiveData outlive view
        // recreation.
        vbcCoursesViewModel =
            ViewModelProvider(this, viewModelFactory).get(VBCCoursesViewModel::class.java)

        // Bound to viewLifecycleOwner, so the observers stop when the view is destroyed and are
        // added again by the next onViewCreated.
        vbcCoursesViewModel.getVBCCoursesResponse().observe(viewLifecycleOwner, Observer {
            consumeVBCCoursesResponse(it)
        })

        vbcCoursesViewModel.getVBCFavCoursesResponse().observe(viewLifecycleOwner, Observer {
            consumeVBCFavCoursesResponse(it)
        })

        vbcCoursesViewModel.getVBCContinueWatchingCoursesResponse().observe(viewLifecycleOwner, Observer {
            consumeVBCContinueWatchingCoursesResponse(it)
        })

        vbcCoursesViewModel.getVBCSubscribeResponse().observe(viewLifecycleOwner, Observer {
            consumeVBCSubscribeUnsubscribeResponse(it)
        })

    }

    /**
     * LOADING shows the full-screen progress layout, and SUCCESS and ERROR hide it. A null
     * response matches no status and does nothing.
     */
    private fun consumeVBCSubscribeUnsubscribeResponse(apiResponse: ApiResponse<VBCSubscrbeResponse>?) {
        when (apiResponse?.status) {
            Status.LOADING -> {
                requireView().findViewById<RelativeLayout>(R.id.pbVBCCourseFrag).visibility = View.VISIBLE
            }

            Status.SUCCESS -> {
                activity?.window.enableScreen1()
                requireView().findViewById<RelativeLayout>(R.id.pbVBCCourseFrag).visibility = View.GONE

                renderVBCSubscribeUnsubscribeResponse(apiResponse.data as VBCSubscrbeResponse)
            }

            // Any other failure of the subscribe call wipes every Realm object and all shared
            // preferences, then restarts at onboarding, which signs the user out.
            Status.ERROR -> {
                activity?.window.enableScreen1()
                requireView().findViewById<RelativeLayout>(R.id.pbVBCCourseFrag).visibility = View.GONE
                Log.i("CHECKK", apiResponse.error.toString())
                // A network-level failure only hides the progress and logs, so the session is kept
                // for a retry.
                if (apiResponse.error is IOException) return

                realm.beginTransaction()
                // Removes objects of every Realm class, not just course caches.
                realm.deleteAll()
                realm.commitTransaction()
                sharedPrefsHelper.clearData()
                activity?.let {
                    val launcher = it as Activity
                    val intentParams = listOf<IntentParams>()
                    val intent = Intent(launcher, OnboardingActivity::class.java)
                    for (param in intentParams) {
                        when (val value = param.value) {
                            null -> {}
                            is Boolean -> intent.putExtra(param.key, value)
                            is Double -> intent.putExtra(param.key, value)
                            is Float -> intent.putExtra(param.key, value)
                            is Int -> intent.putExtra(param.key, value)
                            else -> intent.putExtra(param.key, value as String)
                        }
                    }
                    // Start onboarding as a fresh task, clearing the back stack
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    launcher.startActivity(intent)
                }
            }
            else -> {}
        }
    }

    /**
     * On a non-error response flips isSub (0 becomes 1, 1 becomes 0), updates the icon, then
     * deletes this category's cached response and fetches it again so the cache matches the new
     * state. Exceptions are swallowed.
     */
    private fun renderVBCSubscribeUnsubscribeResponse(response: VBCSubscrbeResponse) {
        Log.i("CHECKK", response.toString())
        if(!response.isError){
            try {
                if(isSub == 0)
                    isSub = 1
                else if(isSub == 1)
                    isSub = 0
                checkSub()

                realm.beginTransaction()
                val results: RealmResults<VBCCoursesResponseRealm?> =
                    realm.where(VBCCoursesResponseRealm::class.java)
                        .equalTo("id", catId?.toInt())
                        .findAll()
                if (results != null) {
                    if (results.isValid() && !results.isEmpty()) {
                        if (results != null) {
                            results.deleteAllFromRealm()
                        }
                    }
                }
                vbcCoursesViewModel.hitGetVBCCoursesApi("${sharedPrefsHelper.get("ec_user_token", "")}", catId)
                realm.commitTransaction()
            }
            catch (e:Exception){}
        }
    }

    /**
     * Shares the shimmer view with the two other consume methods; SUCCESS and ERROR stop it and
     * hide it.
     */
    private fun consumeVBCCoursesResponse(apiResponse: ApiResponse<VBCCoursesResponse>?) {
        when (apiResponse?.status) {
            Status.LOADING -> {
                requireView().findViewById<ShimmerFrameLayout>(R.id.sflVBCCourses).startShimmerAnimation()
            }

            Status.SUCCESS -> {
                activity?.window.enableScreen1()
                requireView().findViewById<ShimmerFrameLayout>(R.id.sflVBCCourses).stopShimmerAnimation()
                requireView().findViewById<ShimmerFrameLayout>(R.id.sflVBCCourses).visibility = View.GONE

                renderVBCCoursesResponse(apiResponse.data as VBCCoursesResponse)
            }

            Status.ERROR -> {
                activity?.window.enableScreen1()
                requireView().findViewById<ShimmerFrameLayout>(R.id.sflVBCCourses).stopShimmerAnimation()
                requireView().findViewById<ShimmerFrameLayout>(R.id.sflVBCCourses).visibility = View.GONE
                Log.i("CHECKK", apiResponse.error.toString())
            }
            else -> {}
        }
    }

    /**
     * For a non-error response, replaces the list with the response's courses, takes isSub from
     * the category, rebuilds the adapter, then writes one VBCCoursesResponseRealm copy for catId.
     * For example, a reply with 3 courses gives 3 rows on screen and a cached object whose id is
     * catId with 3 course entries.
     */
    private fun renderVBCCoursesResponse(response: VBCCoursesResponse) {
        Log.i("CHECKK", response.toString())
        if(!response.isError){
            try {
                if(vbcCoursesList.isNotEmpty())
                    // Removing the list from itself empties it, the same as clear.
                    vbcCoursesList.removeAll(vbcCoursesList)

                response.data?.courses?.let { vbcCoursesList.addAll(it) }
                // A missing category sets isSub to null, and checkSub then leaves the icon
                // unchanged.
                isSub = response.data?.category?.is_subscribed
                checkSub()
                setRecyclerAdapter()

                realm.beginTransaction()

                // createObject needs the open transaction started just above.
                vbcCoursesRealmObject = realm.createObject(VBCCoursesResponseRealm::class.java)

                // The id written here is the key that onResume and the refresh listener query with
                // equalTo("id", ...).
                vbcCoursesRealmObject.id = catId?.toInt()
                vbcCoursesRealmObject.isError = response.isError
                vbcCoursesRealmObject.message = response.message
                vbcCoursesRealmObject.status = response.status
                vbcCoursesRealmObject.success = response.success
                vbcCoursesRealmObject.data?.category?.description = response.data?.category?.description
                vbcCoursesRealmObject.data?.category?.header_image = response.data?.category?.header_image
                vbcCoursesRealmObject.data?.category?.logo = response.data?.category?.logo
                vbcCoursesRealmObject.data?.category?.name = response.data?.category?.name
                vbcCoursesRealmObject.data?.category?.slug = response.data?.category?.slug
                // The !! operators throw on a missing field; the catch below then cancels the open
                // transaction and setListeners() is not called.
                vbcCoursesRealmObject.data?.category?.is_subscribed = response.data?.category?.is_subscribed!!
                vbcCoursesRealmObject.data?.category?.id = response.data?.category?.id!!
                for (course in response.data!!.courses!!) {
                    vbcCoursesRealmObject.data?.courses?.add(
                        VBCCoursesCourseRealm(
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
                    )
                }

                realm.commitTransaction()
                // Listeners are attached only after the cache is written, so a failure anywhere
                // above leaves search and subscribe unwired by this path.
                setListeners()

            }
            catch (e:Exception){
                if (realm.isInTransaction) realm.cancelTransaction()
            }
        }
        else
            alertDialog(response.message)
    }


    /**
     * Same state handling as consumeVBCCoursesResponse, for the favourites call.
     */
    private fun consumeVBCFavCoursesResponse(apiResponse: ApiResponse<VBCFavCoursesResponse>?) {
        when (apiResponse?.status) {
            Status.LOADING -> {
                requireView().findViewById<ShimmerFrameLayout>(R.id.sflVBCCourses).startShimmerAnimation()
            }

            Status.SUCCESS -> {
                activity?.window.enableScreen1()
                requireView().findViewById<ShimmerFrameLayout>(R.id.sflVBCCourses).stopShimmerAnimation()
                requireView().findViewById<ShimmerFrameLayout>(R.id.sflVBCCourses).visibility = View.GONE

                renderVBCFavCoursesResponse(apiResponse.data as VBCFavCoursesResponse)
            }

            Status.ERROR -> {
                activity?.window.enableScreen1()
                requireView().findViewById<ShimmerFrameLayout>(R.id.sflVBCCourses).stopShimmerAnimation()
                requireView().findViewById<ShimmerFrameLayout>(R.id.sflVBCCourses).visibility = View.GONE
                Log.i("CHECKK", apiResponse.error.toString())
            }
            else -> {}
        }
    }

    /**
     * Replaces the list with the favourite courses and rebuilds the adapter, without any Realm
     * write. If courses is null, the !! throws after the list was emptied, and the catch exits
     * with no adapter rebuild and no listeners.
     */
    private fun renderVBCFavCoursesResponse(response: VBCFavCoursesResponse) {
        Log.i("CHECKK", response.toString())
        if(!response.isError){
            try {
                if(vbcCoursesList.isNotEmpty())
                    vbcCoursesList.removeAll(vbcCoursesList)

                vbcCoursesList.addAll(response.data?.courses!!)
                // isSub is not changed here, so the icon keeps its earlier state; onResume hides
                // it for this slug.
                checkSub()
                setRecyclerAdapter()

                setListeners()

            }
            catch (e:Exception){}
        }
    }



    /**
     * Same state handling as consumeVBCCoursesResponse, for the continue-watching call.
     */
    private fun consumeVBCContinueWatchingCoursesResponse(apiResponse: ApiResponse<VBCContinueWatchingCourseResponse>?) {
        when (apiResponse?.status) {
            Status.LOADING -> {
                requireView().findViewById<ShimmerFrameLayout>(R.id.sflVBCCourses).startShimmerAnimation()
            }

            Status.SUCCESS -> {
                activity?.window.enableScreen1()
                requireView().findViewById<ShimmerFrameLayout>(R.id.sflVBCCourses).stopShimmerAnimation()
                requireView().findViewById<ShimmerFrameLayout>(R.id.sflVBCCourses).visibility = View.GONE

                renderVBCContinueWatchingCoursesResponse(apiResponse.data as VBCContinueWatchingCourseResponse)
            }

            Status.ERROR -> {
                activity?.window.enableScreen1()
                requireView().findViewById<ShimmerFrameLayout>(R.id.sflVBCCourses).stopShimmerAnimation()
                requireView().findViewById<ShimmerFrameLayout>(R.id.sflVBCCourses).visibility = View.GONE
                Log.i("CHECKK", apiResponse.error.toString())
            }
            else -> {}
        }
    }

    /**
     * Unlike the favourites response, data is itself the course list. A null data throws at !!
     * after the list was emptied, and the catch ends the method.
     */
    private fun renderVBCContinueWatchingCoursesResponse(response: VBCContinueWatchingCourseResponse) {
        Log.i("CHECKK", response.toString())
        if(!response.isError){
            try {
                if(vbcCoursesList.isNotEmpty())
                    vbcCoursesList.removeAll(vbcCoursesList)

                vbcCoursesList.addAll(response.data!!)
                checkSub()
                setRecyclerAdapter()

                setListeners()

            }
            catch (e:Exception){}
        }
    }

    /**
     * Hands vbcCoursesList to a new adapter with this fragment as the row-click callback and
     * attaches it to the RecyclerView.
     */
    private fun setRecyclerAdapter() {
        adapter = VBCCoursesRecyclerAdapter(vbcCoursesList, requireContext(), this)
        requireView().findViewById<RecyclerView>(R.id.rvVBCCourses).adapter = adapter
        adapter.notifyDataSetChanged()
    }

    /**
     * Runs on every return to the screen. It sets the activity's static back-press marker to 8,
     * switches the dashboard to its title header with cat_title, and loads courses from the Realm
     * cache for the current slug, or from the API when nothing is cached.
     */
    override fun onResume() {
        super.onResume()
        DashboardActivity.CHECK_BACKPRESS = 8
        requireActivity().findViewById<View>(R.id.vDividerMainAppHeader).visibility = View.VISIBLE
        requireActivity().findViewById<SearchView>(R.id.dashboardSearchView).clearFocus()
        requireActivity().findViewById<LinearLayout>(R.id.dashboard_main_header).visibility = View.GONE
        requireActivity().findViewById<RelativeLayout>(R.id.dashboard_title_header).visibility = View.VISIBLE
        // A missing cat_title shows the text "null" through the template.
        requireActivity().findViewById<TextView>(R.id.dashboard_toolbar_title).text = "${arguments?.getString("cat_title")}"
        requireActivity().findViewById<ImageView>(R.id.toolbar_dashboard_search).visibility = View.VISIBLE
        requireActivity().findViewById<ImageView>(R.id.toolbar_back_btn).visibility = View.VISIBLE
        // Favourites: a cached response is mapped from its first row, otherwise the API is called;
        // the subscribe icon is hidden for this slug.
        if(catSlug == "favourites"){
            val results: RealmResults<VBCFavCoursesResponseRealm?> =
                realm.where(VBCFavCoursesResponseRealm::class.java)
                    .findAll()
            if (results != null) {
                if (results.isValid() && !results.isEmpty()) {
                    vbcCoursesList.clear()

                    Log.i("CHECKK", results.toString() + results?.get(0))
                    results.get(0)?.data?.courses?.forEach { i ->
                        Log.i("CHECKK", i.toString())
                        // Each field goes through a string template, so a null value becomes the
                        // text "null" in VBCCoursesCourse.
                        vbcCoursesList.add(VBCCoursesCourse(i.avg_rating, "${i.course_views}", "${i.description}", "${i.header_image}", i.id, i.is_new_arrivar, "${i.logo}", "${i.name}", "${i.rating_count}", "${i.slogan}", "${i.slug}", i.progress))
                    }
                    setRecyclerAdapter()
                    requireView().findViewById<ShimmerFrameLayout>(R.id.sflVBCCourses).visibility = View.GONE
                }
                else{
                    vbcCoursesViewModel.hitGetVBCFavCoursesApi("${sharedPrefsHelper.get("ec_user_token", "")}")
                }
            }
            else{
                vbcCoursesViewModel.hitGetVBCFavCoursesApi("${sharedPrefsHelper.get("ec_user_token", "")}")
            }

            requireView().findViewById<ImageView>(R.id.ivSubscribedUnsubscribe).visibility = View.GONE
        }
        else if(catSlug == "continue-watching"){
            // Continue-watching follows the favourites pattern, except that the first cached row's
            // data is itself the course list.
            val results: RealmResults<VBCContinueWatchingCourseResponseRealm?> =
                realm.where(VBCContinueWatchingCourseResponseRealm::class.java)
                    .findAll()
            if (results != null) {
                if (results.isValid() && !results.isEmpty()) {
                    vbcCoursesList.clear()
                    Log.i("CHECKK", results.toString() + results?.get(0))
                    // Only the first cached row is read; any further rows are ignored.
                    results.get(0)?.data?.forEach { i ->
                        vbcCoursesList.add(VBCCoursesCourse(i.avg_rating, "${i.course_views}", "${i.description}", "${i.header_image}", i.id, i.is_new_arrivar, "${i.logo}", "${i.name}", "${i.rating_count}", "${i.slogan}", "${i.slug}", i.progress))
                    }
                    setRecyclerAdapter()
                    requireView().findViewById<ShimmerFrameLayout>(R.id.sflVBCCourses).visibility = View.GONE
                }
                else{
                    vbcCoursesViewModel.hitGetVBCContinueWatchingCoursesApi("${sharedPrefsHelper.get("ec_user_token", "")}")
                }
            }
            else{
                vbcCoursesViewModel.hitGetVBCContinueWatchingCoursesApi("${sharedPrefsHelper.get("ec_user_token", "")}")
            }

            requireView().findViewById<ImageView>(R.id.ivSubscribedUnsubscribe).visibility = View.GONE
        }
        else{
            // Only this branch calls setListeners directly. In the other two branches, listeners
            // are attached only by their render methods after an API response.
            setListeners()
            val results: RealmResults<VBCCoursesResponseRealm?> =
                realm.where(VBCCoursesResponseRealm::class.java)
                    .equalTo("id", catId?.toInt())
                    .findAll()
            if (results != null) {
                if (results.isValid() && !results.isEmpty()) {
                    vbcCoursesList.clear()
                    // Takes isSub from the cache so the icon matches the cached subscription
                    // state.
                    isSub = results.get(0)?.data?.category?.is_subscribed
                    checkSub()

                    results.get(0)?.data?.courses?.forEach { i ->
                        vbcCoursesList.add(VBCCoursesCourse(i.avg_rating, "${i.course_views}", "${i.description}", "${i.header_image}", i.id, i.is_new_arrivar, "${i.logo}", "${i.name}", "${i.rating_count}", "${i.slogan}", "${i.slug}", i.progress))
                    }
                    setRecyclerAdapter()
                    requireView().findViewById<ShimmerFrameLayout>(R.id.sflVBCCourses).visibility = View.GONE
                }
                else{
                    // The shimmer is made visible again because an earlier SUCCESS or ERROR left
                    // it GONE.
                    requireView().findViewById<ShimmerFrameLayout>(R.id.sflVBCCourses).visibility = View.VISIBLE
                    vbcCoursesViewModel.hitGetVBCCoursesApi("${sharedPrefsHelper.get("ec_user_token", "")}", catId)
                }
            }
            else{
                requireView().findViewById<ShimmerFrameLayout>(R.id.sflVBCCourses).visibility = View.VISIBLE
                vbcCoursesViewModel.hitGetVBCCoursesApi("${sharedPrefsHelper.get("ec_user_token", "")}", catId)
            }

            // The subscribe icon is visible only for normal categories.
            requireView().findViewById<ImageView>(R.id.ivSubscribedUnsubscribe).visibility = View.VISIBLE
        }

        // The search bar starts hidden on every resume; the toolbar search icon opens it through
        // onClick.
        requireActivity().findViewById<RelativeLayout>(R.id.dashboard_searchbar_header).visibility = View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Attaches this fragment as click listener to its subscribe area and to three activity views,
     * replacing whatever listener those shared views held before. The query listener filters on
     * every keystroke, and submit returns true so the event is treated as handled.
     */
    private fun setListeners() {
        requireView().findViewById<ConstraintLayout>(R.id.clSubscribe).setOnClickListener(this)
        requireActivity().findViewById<ImageView>(R.id.toolbar_dashboard_search).setOnClickListener(this)
        requireActivity().findViewById<RelativeLayout>(R.id.dashboard_searchbar_header).setOnClickListener(this)
        requireActivity().findViewById<TextView>(R.id.searchbar_back_btn).setOnClickListener(this)

        requireActivity().findViewById<SearchView>(R.id.dashboardSearchView).setOnQueryTextListener(
            object : SearchView.OnQueryTextListener {

                override fun onQueryTextChange(p0: String?): Boolean {
                    filter(p0)
                    return true
                }

                override fun onQueryTextSubmit(p0: String?): Boolean {
                    return true
                }
            })
    }

    /**
     * Keeps items whose name contains the query, with both lowercased in the default locale. For
     * example, the query "kot" matches "Kotlin Basics". A null query, or a null item name, yields
     * no match.
     */
    private fun filter(s: String?) {
        filtervbcCoursesList.clear()
        for (item in vbcCoursesList) {
            if (s != null) {
                if (item.name?.toLowerCase(Locale.getDefault())?.contains(s.toLowerCase(Locale.getDefault())) == true) {
                    filtervbcCoursesList.add(item)
                }
            }
        }
        // Before any list is loaded there is no adapter yet, so the filtered list is not shown.
        if (::adapter.isInitialized) adapter.filterList(filtervbcCoursesList)
    }

    /**
     * Dispatches on the view id among the four views registered in setListeners.
     */
    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.searchbar_back_btn -> {
                // Empties the query without submitting it, then closes search mode and returns to
                // the title header.
                requireActivity().findViewById<SearchView>(R.id.dashboardSearchView).setQuery("", false)
                requireActivity().findViewById<SearchView>(R.id.dashboardSearchView).clearFocus()
                requireActivity().findViewById<ImageView>(R.id.toolbar_dashboard_search).visibility = View.VISIBLE
                requireActivity().findViewById<RelativeLayout>(R.id.dashboard_searchbar_header).visibility = View.GONE
                requireActivity().findViewById<RelativeLayout>(R.id.dashboard_title_header).visibility = View.VISIBLE
            }

            R.id.clSubscribe -> {
                // Sends the current state, not the target one, for example "0" while unsubscribed;
                // the flip happens only after a successful reply. A null isSub is sent as the text
                // "null".
                val subscribeBodyMap = mapOf(
                    "is_sub" to "$isSub",
                    "type" to "category",
                    "category_id" to "$catId"
                )
                vbcCoursesViewModel.hitVBCSubscribeApi("${sharedPrefsHelper.get("ec_user_token", "")}", subscribeBodyMap)
            }

            // Taps on the search bar header are consumed without any action.
            R.id.dashboard_searchbar_header -> {}

            // Switches to search mode: hides the search icon and the title header and shows the
            // search bar.
            R.id.toolbar_dashboard_search -> {
                if(activity != null){
                    activity?.findViewById<ImageView>(R.id.toolbar_dashboard_search)?.visibility = View.GONE
                    requireActivity().findViewById<RelativeLayout>(R.id.dashboard_searchbar_header).visibility = View.VISIBLE
                    requireActivity().findViewById<RelativeLayout>(R.id.dashboard_title_header).visibility = View.GONE
                }
            }
        }
    }

    /**
     * Handles only the "VBCCourseItemAdapter" calling id: it casts the clicked object to
     * VBCCoursesCourse and opens the course detail destination with the id as text, the cover,
     * name and rating count. Other ids are ignored.
     */
    override fun <T> getClickedObject(clickedObj: T, position: T, callingID: String) {
        when (callingID) {
            "VBCCourseItemAdapter" -> {
                val course = clickedObj as VBCCoursesCourse
                val index = position as Int

                val bundle = Bundle()
                bundle.putString("course_id", "${course.id}")
                bundle.putString("course_cover", course.header_image)
                bundle.putString("course_name", course.name)
                bundle.putString("course_rating_count", course.rating_count)
                navGraph.navigate(R.id.vbcCourseDetailFragment, bundle)
            }
        }
    }

    override fun <T> getClickedObjectWithViewHolder(
        clickedObj: T,
        viewHolder: T,
        position: T,
        callingID: String
    ) {
    }


}
