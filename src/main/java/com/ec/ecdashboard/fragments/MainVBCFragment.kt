/*
 * Shows a home screen of course rows and two category tag lists, filled either from a Realm cache
 * or from a network fetch through MainVBCViewModel. onResume reads any cached
 * MainVBCHomeResponseRealm and rebuilds the lists from it; with no cache it asks the view model to
 * fetch using the stored token. The observer set in setupViewModel sends each ApiResponse to
 * consumeMainVBCResponse. That method drives the shimmer placeholders, renders and caches a
 * successful result, or wipes local data on most errors. Injection in onCreateView and opening the
 * Realm in onViewCreated must happen before onResume, which uses both.
 */
package com.ec.ecdashboard.fragments

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.ec.ecdashboard.ApplicationClass
import com.ec.ecdashboard.R
import com.ec.ecdashboard.activities.DashboardActivity
import com.ec.ecdashboard.activities.OnboardingActivity
import com.ec.ecdashboard.activities.SplashActivity
import com.ec.ecdashboard.adapters.VBCCategoriesTagsAdapter
import com.ec.ecdashboard.adapters.VBCHomeParentAdapter
import com.ec.ecdashboard.adapters.VBCNewestCoursesAdapter
import com.ec.ecdashboard.fragments.viewmodels.MainVBCViewModel
import com.ec.ecdashboard.interfaces.GenericAdapterCallback
import com.ec.ecdashboard.model.realmModels.MainVBCHomeCategoryRealm
import com.ec.ecdashboard.model.realmModels.MainVBCHomeCourseRealm
import com.ec.ecdashboard.model.realmModels.MainVBCHomeResponseRealm
import com.ec.ecdashboard.model.realmModels.MainVBCHomeTopicRealm
import com.ec.ecdashboard.network.api.ApiResponse
import com.ec.ecdashboard.network.api.Status
import com.ec.ecdashboard.network.response.MainVBCHomeCategory
import com.ec.ecdashboard.network.response.MainVBCHomeCourse
import com.ec.ecdashboard.network.response.MainVBCHomeResponse
import com.ec.ecdashboard.network.response.MainVBCHomeTopic
import com.ec.ecdashboard.utilities.enableScreen1
import com.ec.ecdashboard.utilities.extractUrls
import com.ec.ecdashboard.utilities.launchActivity
import com.ec.ecdashboard.utilities.SharedPrefsHelper
import com.ec.ecdashboard.utilities.ViewModelFactory
import com.ec.ecdashboard.utilities.toast
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.tasks.OnSuccessListener
import io.realm.Realm
import java.io.IOException
import javax.inject.Inject

class MainVBCFragment : Fragment(), View.OnClickListener, GenericAdapterCallback {

    /**
     * Set by doInjection in onCreateView, so it is ready before setupViewModel runs in
     * onViewCreated.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var mainVBCViewModel: MainVBCViewModel
    /**
     * Backing list shared with VBCHomeParentAdapter, so both renderMainVBCResponse and onResume
     * clear and refill this same object instead of replacing it.
     */
    var vbcHomeCoursesList = arrayListOf<MainVBCHomeCourse>()
    private lateinit var adapterParent: VBCHomeParentAdapter
    private var adapterNewestCourses: VBCNewestCoursesAdapter? = null
    lateinit var navGraph: NavController
    private lateinit var adapterCategoriesTagAdapterOne: VBCCategoriesTagsAdapter
    private lateinit var adapterCategoriesTagAdapterTwo: VBCCategoriesTagsAdapter
    /**
     * Holds the first half of the categories; vbcCategoriesTagListTwo holds the rest. Each list
     * backs its own VBCCategoriesTagsAdapter.
     */
    var vbcCategoriesTagListOne = arrayListOf<MainVBCHomeCategory>()
    var vbcCategoriesTagListTwo = arrayListOf<MainVBCHomeCategory>()
    /**
     * Opened in onViewCreated and used on the main thread by the reload button,
     * renderMainVBCResponse and onResume.
     */
    lateinit var realm: Realm
    /**
     * The managed object created inside the transaction of the latest successful render; its
     * fields are written only while that transaction is open.
     */
    lateinit var vbcMainVBCHomeResponseRealm: MainVBCHomeResponseRealm
    /**
     * Filled asynchronously by UpdateApp and stays null until the Play Core task succeeds.
     */
    var currentVersion: String? = null
    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper
    var dialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Runs every time the view is created, so the version check repeats whenever this
        // fragment's view is rebuilt.
        SplashActivity.GetLatestVersion().execute()
        // Injection happens here, before onViewCreated reads viewModelFactory and
        // sharedPrefsHelper; if context is null the lateinit fields stay unset and the first
        // access throws.
        context?.let { ApplicationClass.getAppComponent(it).doInjection(this) }
        return inflater.inflate(R.layout.fragment_main_v_b_c, container, false)

    }

    /**
     * Shows the message with Go and Cancel buttons. Go opens the first URL found in the message in
     * an external viewer; Cancel or a tap outside only dismisses.
     */
    private fun alertDialog(message: String) {

            val alertDialogBuilder = AlertDialog.Builder(requireContext())
            alertDialogBuilder.setTitle("Alert")
            alertDialogBuilder.setMessage(message)
            alertDialogBuilder.setIcon(android.R.drawable.ic_dialog_alert)
            alertDialogBuilder.setPositiveButton("Go")  {di, i ->

                try {
                    // If extractUrls finds nothing, get(0) on an empty list throws and lands in
                    // the empty catch, so Go just closes the dialog; a missing viewer for the URL
                    // is swallowed the same way.
                    val url = message.extractUrls()?.get(0)
                    if (url!=null) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(intent)
                    }
                } catch (e: Exception) {

                }
                di.dismiss()
            }
            alertDialogBuilder.setNegativeButton("Cancel") { di, _ -> di.dismiss() }
            val alertDialog: AlertDialog = alertDialogBuilder.create()
            alertDialog.setCancelable(true)
            alertDialog.show()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs the view to be attached to a NavHost; getClickedObject later navigates with this
        // controller.
        navGraph = Navigation.findNavController(view)
        realm = Realm.getDefaultInstance()
        setupViewModel()
        setListeners()
        // The reload icon belongs to the host activity's layout, so its listener is replaced each
        // time this fragment's view is created.
        activity?.findViewById<ImageView>(R.id.dashboardReloadMainVBC)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Placeholders are shown and content hidden before the refetch, so the LOADING
                // branch has visible shimmers to animate.
                requireView().findViewById<ShimmerFrameLayout>(R.id.sflMainVBCTop).visibility = View.VISIBLE
                requireView().findViewById<ShimmerFrameLayout>(R.id.sflMainVBCMiddle).visibility = View.VISIBLE
                requireView().findViewById<ShimmerFrameLayout>(R.id.sflMainVBCBottom).visibility = View.VISIBLE

                requireView().findViewById<NestedScrollView>(R.id.nsvMainVBC).visibility = View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.clMainVBC).visibility = View.GONE
                // Clearing the cache in its own transaction makes the next onResume fall through
                // to the API; renderMainVBCResponse writes a fresh object on success.
                realm.beginTransaction()
                val pin = realm.where(MainVBCHomeResponseRealm::class.java).findAll()
                if (pin != null && pin.isValid() && !pin.isEmpty()) {
                    // Delete all cached home responses
                    pin.deleteAllFromRealm()
                }
                realm.commitTransaction()
                // The token defaults to an empty string when none is stored; toString turns
                // whatever the helper returns into the text sent with the request.
                mainVBCViewModel.hitVBCHomeApi(sharedPrefsHelper["ec_user_token", ""].toString())
            }
        })

    }

    private fun setListeners() {
        requireView().findViewById<TextView>(R.id.tvMainVBCCategoriesViewAll).setOnClickListener(this)
    }

    private fun setupViewModel() {
        // Scoped to this fragment, so the same view model instance and its pending result survive
        // configuration changes.
        mainVBCViewModel =
            ViewModelProvider(
                this,
                viewModelFactory
            ).get(MainVBCViewModel::class.java)

        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and a new
        // observer is attached for each new view.
        mainVBCViewModel.getMainVBCResponse().observe(viewLifecycleOwner, object : Observer<ApiResponse<MainVBCHomeResponse>> {
            override fun onChanged(t: ApiResponse<MainVBCHomeResponse>?) {
                consumeMainVBCResponse(t)
            }

        })
    }

    /**
     * A null response or null status falls into the empty else branch and changes nothing on
     * screen.
     */
    private fun consumeMainVBCResponse(apiResponse: ApiResponse<MainVBCHomeResponse>?) {
        when(apiResponse?.status) {

            Status.LOADING -> {
                requireView().findViewById<ShimmerFrameLayout>(R.id.sflMainVBCTop).startShimmerAnimation()
                requireView().findViewById<ShimmerFrameLayout>(R.id.sflMainVBCMiddle).startShimmerAnimation()
                requireView().findViewById<ShimmerFrameLayout>(R.id.sflMainVBCBottom).startShimmerAnimation()
            }

            Status.SUCCESS -> {
                // enableScreen1 is called on both SUCCESS and ERROR, before and after the shimmers
                // are hidden respectively.
                enableScreen1(activity?.window)
                requireView().findViewById<ShimmerFrameLayout>(R.id.sflMainVBCTop).stopShimmerAnimation()
                requireView().findViewById<ShimmerFrameLayout>(R.id.sflMainVBCTop).visibility = View.GONE
                requireView().findViewById<ShimmerFrameLayout>(R.id.sflMainVBCMiddle).stopShimmerAnimation()
                requireView().findViewById<ShimmerFrameLayout>(R.id.sflMainVBCMiddle).visibility = View.GONE
                requireView().findViewById<ShimmerFrameLayout>(R.id.sflMainVBCBottom).stopShimmerAnimation()
                requireView().findViewById<ShimmerFrameLayout>(R.id.sflMainVBCBottom).visibility = View.GONE
                // data!! throws if a SUCCESS response carries no body; rendering happens only
                // after the placeholders are gone.
                renderMainVBCResponse(apiResponse.data!!)
            }

            Status.ERROR -> {
                requireView().findViewById<ShimmerFrameLayout>(R.id.sflMainVBCTop).stopShimmerAnimation()
                requireView().findViewById<ShimmerFrameLayout>(R.id.sflMainVBCTop).visibility = View.GONE
                requireView().findViewById<ShimmerFrameLayout>(R.id.sflMainVBCMiddle).stopShimmerAnimation()
                requireView().findViewById<ShimmerFrameLayout>(R.id.sflMainVBCMiddle).visibility = View.GONE
                requireView().findViewById<ShimmerFrameLayout>(R.id.sflMainVBCBottom).stopShimmerAnimation()
                requireView().findViewById<ShimmerFrameLayout>(R.id.sflMainVBCBottom).visibility = View.GONE
                enableScreen1(activity?.window)
                Log.i("CHECKK", apiResponse.error.toString())
                // IOException errors only hide the placeholders and keep the current data and
                // session; every other error type continues to the wipe below.
                if (apiResponse.error is IOException) return

                // Any other error wipes every Realm object, not only the home cache, and clears all
                // stored preferences.
                realm.beginTransaction()
                realm.deleteAll()
                realm.commitTransaction()
                sharedPrefsHelper.clearData()

                // CLEAR_TASK with NEW_TASK removes the dashboard from the back stack, so Back from
                // onboarding cannot return here.
                activity?.launchActivity<OnboardingActivity> {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                }

            }
            else -> {}
        }

    }

    /**
     * Renders only when isError is false and data is present; otherwise the top-level message goes
     * to alertDialog. On success it fills the shared lists, binds adapters, and persists a copy to
     * Realm.
     */
    private fun renderMainVBCResponse(response: MainVBCHomeResponse) {



        Log.i("CHECKK", "$response")

        if (!response.isError && response.data!=null) {

            try {
                requireView().findViewById<NestedScrollView>(R.id.nsvMainVBC).visibility = View.VISIBLE
                requireView().findViewById<ConstraintLayout>(R.id.clMainVBC).visibility = View.VISIBLE

                if (!vbcHomeCoursesList.isEmpty()) {
                    // removeAll of the list itself empties it in place, keeping the same object
                    // that any existing adapter holds.
                    vbcHomeCoursesList.removeAll(vbcHomeCoursesList)
                }
                // A null courses list throws here, inside the try, so the catch hides the scroll
                // view and shows the No Data toast.
                vbcHomeCoursesList.addAll(response.data!!.courses!!)

                if (!vbcCategoriesTagListOne.isEmpty()) {
                    vbcCategoriesTagListOne.removeAll(vbcCategoriesTagListOne)
                }
                if (!vbcCategoriesTagListTwo.isEmpty()) {
                    vbcCategoriesTagListTwo.removeAll(vbcCategoriesTagListTwo)
                }

                // The parent adapter is bound before the categories are processed, so course rows
                // appear even when the category branch shows an alert.
                setParentAdapter()

                val categories = response.data!!.categories
                if (categories!=null) {
                    // Splits at size/2 with integer division: 5 categories give indices 0-1 to
                    // list one and 2-4 to list two; 1 category leaves list one empty; 0 leaves
                    // both empty but still visible.
                    val subList1 = categories.subList(0, categories.size/2)
                    val subList2 = categories.subList(categories.size/2, categories.size)
                    vbcCategoriesTagListOne.addAll(subList1)
                    vbcCategoriesTagListTwo.addAll(subList2)
                    setMainVBCCategoriesTagOneAdapter()
                    setMainVBCCategoriesTagTwoAdapter()

                    requireView().findViewById<RecyclerView>(R.id.rvMainVBCCategoriesOne).visibility = View.VISIBLE
                    requireView().findViewById<RecyclerView>(R.id.rvMainVBCCategoriesTwo).visibility = View.VISIBLE

                } else {
                    requireView().findViewById<RecyclerView>(R.id.rvMainVBCCategoriesOne).visibility = View.GONE
                    requireView().findViewById<RecyclerView>(R.id.rvMainVBCCategoriesTwo).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tvMainVBCCategoriesViewAll).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tvMainVBCCategories).visibility = View.GONE
                    // With no categories, the whole category section is hidden and the message
                    // inside data, not the top-level one, is shown if present.
                    response.data!!.message?.let { alertDialog(it) }

                }


                // Each successful render creates one more cached object; onResume reads only the
                // first result, pin[0].
                realm.beginTransaction()
                vbcMainVBCHomeResponseRealm = realm.createObject(MainVBCHomeResponseRealm::class.java)
                vbcMainVBCHomeResponseRealm.isError = response.isError
                vbcMainVBCHomeResponseRealm.message = response.message
                vbcMainVBCHomeResponseRealm.status = response.status
                vbcMainVBCHomeResponseRealm.success = response.success

                if (categories!=null) {
                    for (category in categories) {
                        // The safe calls mean nothing is stored when the new object's data or its
                        // categories list is null.
                        vbcMainVBCHomeResponseRealm.data?.categories?.add(
                            MainVBCHomeCategoryRealm(
                                category.changed_at,
                                category.description,
                                category.disabled_flag,
                                category.header_image,
                                category.id,
                                category.logo,
                                category.name,
                                category.slug,
                                category.url
                            )
                        )
                    }
                }

                // Each course is added with null topics and then looked up by index, which matches
                // the entry just added only while the new object's courses list started empty.
                response.data!!.courses?.forEachIndexed { index, course ->
                    vbcMainVBCHomeResponseRealm.data?.courses?.add(
                        MainVBCHomeCourseRealm(
                            course.title,
                            null
                            )
                    )

                    for (topic in course.topics) {
                        vbcMainVBCHomeResponseRealm.data?.courses?.get(index)?.topics?.add(
                            MainVBCHomeTopicRealm(
                            topic.avg_rating,
                            topic.course_views,
                            topic.header_image,
                            topic.id,
                            topic.is_new_arrival,
                            topic.logo,
                            topic.name,
                            topic.progress,
                            topic.rating_count
                        ))
                    }
                }
                realm.commitTransaction()
            } catch (e: Exception) {
                // Rolling back keeps the shared Realm out of an open transaction, since the next
                // beginTransaction on this instance would otherwise fail.
                if (realm.isInTransaction) {
                    realm.cancelTransaction()
                }
                requireView().findViewById<NestedScrollView>(R.id.nsvMainVBC).visibility = View.GONE
                context?.toast("No Data")
            }


        } else {
            alertDialog(response.message)
        }
    }

    private fun setParentAdapter() {
        // A new adapter is built on every render over the shared list; passing this routes item
        // clicks back to getClickedObject.
        adapterParent = VBCHomeParentAdapter(vbcHomeCoursesList, requireContext(), this)
        requireView().findViewById<RecyclerView>(R.id.rvParentHome).adapter = adapterParent
        adapterParent.notifyDataSetChanged()
    }

    private fun setMainVBCCategoriesTagOneAdapter() {
        adapterCategoriesTagAdapterOne = VBCCategoriesTagsAdapter(vbcCategoriesTagListOne, requireContext(), this)
        requireView().findViewById<RecyclerView>(R.id.rvMainVBCCategoriesOne).adapter = adapterCategoriesTagAdapterOne
        adapterCategoriesTagAdapterOne.notifyDataSetChanged()
    }

    private fun setMainVBCCategoriesTagTwoAdapter() {
        adapterCategoriesTagAdapterTwo = VBCCategoriesTagsAdapter(vbcCategoriesTagListTwo, requireContext(), this)
        requireView().findViewById<RecyclerView>(R.id.rvMainVBCCategoriesTwo).adapter = adapterCategoriesTagAdapterTwo
        adapterCategoriesTagAdapterTwo.notifyDataSetChanged()
    }

    /**
     * Dispatches on the callingID string sent by the adapters. The casts assume the matching model
     * type and an Int position, and a mismatch throws ClassCastException. Bundle keys must match
     * what the destination fragments read.
     */
    override fun <T : Any?> getClickedObject(clickedObj: T, position: T, callingID: String) {
        when(callingID) {
            "MainVBCNewestCourseItemClick" -> {
                // Course rows deliver a MainVBCHomeTopic; its id, cover image, name and rating
                // count go to the course detail screen as strings.
                val item = clickedObj as MainVBCHomeTopic
                val pos = position as Int
                val bundle = Bundle()
                bundle.putString("course_id", item.id.toString())
                bundle.putString("course_cover", item.header_image)
                bundle.putString("course_name", item.name)
                bundle.putString("course_rating_count", item.rating_count)
                navGraph.navigate(R.id.vbcCourseDetailFragment, bundle)
            }

            "MainVBCCatTagItemClick" -> {
                // Category tags deliver a MainVBCHomeCategory; id, name and slug are passed to the
                // course list screen.
                val item = clickedObj as MainVBCHomeCategory
                val pos = position as Int
                val bundle = Bundle()
                bundle.putString("category_id", item.id.toString())
                bundle.putString("cat_title", item.name)
                bundle.putString("cat_slug", item.slug)

                navGraph.navigate(R.id.VBCCourseFragment, bundle)
            }

            "MainVBCContinueWatchingItemClick" -> {
            }
        }
    }

    override fun <T : Any?> getClickedObjectWithViewHolder(clickedObj: T, viewHolder: T, position: T, callingID: String) {

    }

    override fun onClick(view: View?) {
        when(view?.id) {
            R.id.tvMainVBCCategoriesViewAll -> {
                // View all switches the activity's tab bar to the tab at index 2 instead of
                // navigating inside this fragment's graph.
                activity?.findViewById<TabLayout>(R.id.dashboard_tab_layout)?.getTabAt(2)?.select()
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume: resets the shared activity header, selects the first tab, and sets
        // the static back-press flag to 1.
        requireActivity().findViewById<View>(R.id.vDividerMainAppHeader).visibility = View.VISIBLE
        activity?.findViewById<TabLayout>(R.id.dashboard_tab_layout)?.getTabAt(0)?.select()
        DashboardActivity.CHECK_BACKPRESS = 1
        requireActivity().findViewById<LinearLayout>(R.id.dashboard_main_header).visibility = View.VISIBLE
        requireActivity().findViewById<RelativeLayout>(R.id.dashboard_title_header).visibility = View.GONE
        requireActivity().findViewById<RelativeLayout>(R.id.dashboard_searchbar_header).visibility = View.GONE

        // Show the cached home data if there is any, otherwise fetch it
        val pin = realm.where(MainVBCHomeResponseRealm::class.java).findAll()
        if (pin != null && pin.isValid() && !pin.isEmpty()) {

            try {
                // Rebuilds the same shared lists as renderMainVBCResponse, but from the first
                // cached Realm object instead of a network result.
                if (!vbcHomeCoursesList.isEmpty()) {
                    vbcHomeCoursesList.removeAll(vbcHomeCoursesList)
                }
                if (!vbcCategoriesTagListOne.isEmpty()) {
                    vbcCategoriesTagListOne.removeAll(vbcCategoriesTagListOne)
                }
                if (!vbcCategoriesTagListTwo.isEmpty()) {
                    vbcCategoriesTagListTwo.removeAll(vbcCategoriesTagListTwo)
                }

                // toString on nullable Realm fields turns a null into the literal text "null", so
                // a category with no name displays as "null".
                val categories = arrayListOf<MainVBCHomeCategory>()
                // orEmpty makes a null data or categories list yield no categories instead of
                // throwing.
                for (courses in (pin[0] as MainVBCHomeResponseRealm?)?.data?.categories.orEmpty()) {
                    categories.add(MainVBCHomeCategory(
                        courses.changed_at.toString(),
                        courses.description.toString(),
                        courses.disabled_flag,
                        courses.header_image.toString(),
                        courses.id,
                        courses.logo.toString(),
                        courses.name.toString(),
                        courses.slug.toString(),
                        courses.url.toString(),
                    ))
                }

                // Same size/2 split as in renderMainVBCResponse, so cached and fresh data divide
                // the tags identically.
                val subList1 = categories.subList(0, categories.size/2)
                val subList2 = categories.subList(categories.size/2, categories.size)
                vbcCategoriesTagListOne.addAll(subList1)
                vbcCategoriesTagListTwo.addAll(subList2)

                (pin[0] as MainVBCHomeResponseRealm?)?.data?.courses?.forEachIndexed { index, it ->
                    val topics = arrayListOf<MainVBCHomeTopic>()
                    (pin[0] as MainVBCHomeResponseRealm?)?.data?.courses?.get(index)?.topics?.forEachIndexed {i, course ->
                        topics.add(
                            MainVBCHomeTopic(
                            course.avg_rating,
                            course.course_views.toString(),
                            course.header_image.toString(),
                            course.id,
                            course.is_new_arrival,
                            course.logo.toString(),
                            course.name.toString(),
                            course.progress,
                            course.rating_count.toString(),
                        ))
                    }

                    vbcHomeCoursesList.add(
                        MainVBCHomeCourse(it.title.toString(), topics)
                    )
                }

                // If data or categories is null, !! throws into the empty catch, so
                // setParentAdapter is skipped while the content views below are still made
                // visible.
                if ((pin[0] as MainVBCHomeResponseRealm?)?.data?.categories?.size!! > 0) {
                    setMainVBCCategoriesTagOneAdapter()
                    setMainVBCCategoriesTagTwoAdapter()
                    requireView().findViewById<RecyclerView>(R.id.rvMainVBCCategoriesOne).visibility = View.VISIBLE
                    requireView().findViewById<RecyclerView>(R.id.rvMainVBCCategoriesTwo).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tvMainVBCCategoriesViewAll).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tvMainVBCCategories).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<RecyclerView>(R.id.rvMainVBCCategoriesOne).visibility = View.GONE
                    requireView().findViewById<RecyclerView>(R.id.rvMainVBCCategoriesTwo).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tvMainVBCCategoriesViewAll).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tvMainVBCCategories).visibility = View.GONE
                }
                setParentAdapter()
            } catch (e:Exception) {

            }
            // Runs whether or not the catch fired: placeholders are hidden without stopping their
            // animation, and the content is shown.
            requireView().findViewById<ShimmerFrameLayout>(R.id.sflMainVBCTop).visibility = View.GONE
            requireView().findViewById<ShimmerFrameLayout>(R.id.sflMainVBCMiddle).visibility = View.GONE
            requireView().findViewById<ShimmerFrameLayout>(R.id.sflMainVBCBottom).visibility = View.GONE
            requireView().findViewById<NestedScrollView>(R.id.nsvMainVBC).visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.clMainVBC).visibility = View.VISIBLE

        } else {
            // Without a cache, fetching is left to the view model; the result comes back through
            // the observer registered in setupViewModel.
            mainVBCViewModel.hitVBCHomeApi(sharedPrefsHelper["ec_user_token", ""].toString())
        }
    }

    /**
     * Asks Play Core for update info and stores the available version code as text in
     * currentVersion when the task succeeds; failures leave it unchanged.
     */
    fun UpdateApp() {
        val appUpdateManager = AppUpdateManagerFactory.create(requireContext())
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener(object : OnSuccessListener<AppUpdateInfo> {
            override fun onSuccess(appUpdateInfo: AppUpdateInfo) {
                currentVersion = appUpdateInfo.availableVersionCode().toString()
            }
        })
    }
}
