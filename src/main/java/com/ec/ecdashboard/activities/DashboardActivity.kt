/*
 * Hosts the main dashboard screen: after dependency injection it inflates the layout, finds the
 * NavController, decodes the stored user JSON, wires the toolbar clicks and builds a five-tab bar
 * whose selection drives navigation. A view model fetches registration data, whose countries and
 * occupations refill lists kept in the companion object, while init() rebuilds the marital list on
 * every resume. While resumed and holding fine location permission, the activity registers itself
 * for GPS updates and reschedules getLocation every hour through the handler. Each location fix is
 * sent to the view model with the stored token. onPause cancels both the pending handler runs and
 * the location updates, so location work only runs between onResume and onPause.
 */
package com.ec.ecdashboard.activities

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.ec.ecdashboard.ApplicationClass
import com.ec.ecdashboard.R
import com.ec.ecdashboard.activities.viewmodels.DashboardViewModel
import com.ec.ecdashboard.interfaces.KeyEventDetect
import com.ec.ecdashboard.model.CountryListModel
import com.ec.ecdashboard.model.MaritalListModel
import com.ec.ecdashboard.model.OccupationListModel
import com.ec.ecdashboard.network.api.ApiResponse
import com.ec.ecdashboard.network.api.Status
import com.ec.ecdashboard.network.response.GetRegistrationDataResponse
import com.ec.ecdashboard.network.response.GetRegistrationDataResponseCountry
import com.ec.ecdashboard.network.response.GetRegistrationDataResponseOccupation
import com.ec.ecdashboard.network.response.LoginResponseUser
import com.ec.ecdashboard.utilities.D
import com.ec.ecdashboard.utilities.GlideHelper
import com.ec.ecdashboard.utilities.SharedPrefsHelper
import com.ec.ecdashboard.utilities.ViewModelFactory
import com.ec.ecdashboard.utilities.enableScreen1
import com.ec.ecdashboard.utilities.toast
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import de.hdodenhof.circleimageview.CircleImageView
import javax.inject.Inject

/**
 * Acts as its own click listener for the toolbar views and as the LocationListener passed to
 * requestLocationUpdates in getLocation and onProviderEnabled.
 */
class DashboardActivity : AppCompatActivity() , View.OnClickListener, LocationListener{

    /**
     * Decoded in onCreate, which the lifecycle runs before onResume, so it is set by the time
     * init() reads its avatar.
     */
    private lateinit var obj: LoginResponseUser
    private lateinit var json: String
    lateinit var navController: NavController

    private val gson = Gson()

    /**
     * Order fixes the ids built in init(): Single=1, Married=2, Divorced=3, Widowed=4.
     */
    private val arrayMaritalStatus = arrayOf("Single", "Married", "Divorced", "Widowed")

    lateinit var keyEventTrigger: KeyEventDetect


    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var dashboardViewModel : DashboardViewModel


    @Inject
    lateinit var sharedPrefsHelper : SharedPrefsHelper

    companion object {
        /**
         * Read in onBackPressed; every value, including unlisted ones, ends in
         * super.onBackPressed.
         */
        var CHECK_BACKPRESS=0

        /**
         * Companion-object lists exist once per process rather than once per activity, so each
         * refill replaces the contents a previous instance left behind.
         */
        var occupationList = ArrayList<OccupationListModel>()
        var countryList = ArrayList<CountryListModel>()
        var maritalList = ArrayList<MaritalListModel>()

    }


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Must run before anything touches sharedPrefsHelper or viewModelFactory, since reading an
        // unset lateinit field throws UninitializedPropertyAccessException.
        ApplicationClass.getAppComponent(this).doInjection(this)

        setContext(this) //   global context

        /*init layout and navigation*/
        try {
            setContentView(R.layout.activity_dashboard)
            navController = Navigation.findNavController(this, R.id.fragment)
        } catch (e: Exception) {
        }

        /*get user data from shared preferences and decode*/
        json = sharedPrefsHelper.getUserData().toString()
        // The decoded user supplies the avatar URL that init() loads on each resume.
        obj = gson.fromJson(json, LoginResponseUser::class.java)

        D.i("CHECKK", sharedPrefsHelper.get("ec_user_token", "").toString())

        setClickListeners()

        // The listener is attached before the tabs are added, so selecting tab 0 at the end of
        // populateTabLayout reaches onTabSelected, which highlights Home and navigates to it.
        setTabLayoutSelectedListener()
        populateTabLayout()
        setupViewModel()
    }


    /**
     * Runs on every onResume, so the avatar is reloaded and the marital list rebuilt each time the
     * screen returns to the foreground.
     */
    private fun init() {


        GlideHelper.loadFull(
            findViewById<CircleImageView>(R.id.dashboardUserImage),
            obj.avatar,
            R.drawable.profile_img
        )


        // Clearing first keeps repeated resumes from appending a second copy of the four statuses.
        if (maritalList.isNotEmpty()){
            maritalList.clear()
        }

        // Incremented before each add, so ids start at 1 rather than 0.
        var con = 0
        for (i in arrayMaritalStatus) {
            con++
            maritalList.add(MaritalListModel(con, i))
        }

        Log.i("CHECKK", maritalList.toString())


    }
    private fun setupViewModel() {

        // Observers use this activity as lifecycle owner, so they are called only while it is
        // started and are dropped when it is destroyed.
        dashboardViewModel =
            ViewModelProvider(this, viewModelFactory).get(DashboardViewModel::class.java)

        dashboardViewModel.registrationDataResponse.observe(this, Observer {
            consumeGetRegistrationDataResponse(it)
        })

        dashboardViewModel.saveLocationResponse.observe(this, Observer { })


        //hit api
        dashboardViewModel.hitGetRegistrationDataApi()


    }

    /*
    * This method will consume the response
    * */
    private fun consumeGetRegistrationDataResponse(apiResponse: ApiResponse<GetRegistrationDataResponse>?) {
        // A null response or any status other than SUCCESS falls to the empty branch and leaves
        // the shared lists unchanged.
        when (apiResponse?.status) {
            Status.SUCCESS -> {
                renderGetRegistrationDataSuccessResponse(apiResponse.data as GetRegistrationDataResponse)
            }
            else -> {
            }
        }
    }

    /*
    * This will render the data after consuming success response
    * */
    private fun renderGetRegistrationDataSuccessResponse(getDashboardDataResponse: GetRegistrationDataResponse) {

        // When isError is true, neither list is touched and the contents of the previous fetch
        // remain.
        if (!getDashboardDataResponse.isError)
        {

            // Countries are filled before occupations, so an exception while filling countries
            // leaves occupations unrefreshed; the message is shown as a toast instead of
            // propagating.
            try {

                //Response Countries
                setupCountryData(getDashboardDataResponse.countries)
                //Response Occupation
                setupOccupationData(getDashboardDataResponse.occupations)
            } catch (e: Exception) {
                toast(message = e.message.toString())
            }
        }

    }

    /*
        * Fill the shared country list from the web API data
        * */
    private fun setupCountryData(arraySpinner: ArrayList<GetRegistrationDataResponseCountry>) {

        // Clear-then-refill makes the list mirror the latest response; a response with 3 countries
        // yields exactly 3 entries, whatever the list held before.
        if (countryList.isNotEmpty())
            countryList.clear()

        arraySpinner.forEach {
            countryList.add(CountryListModel( it.id, it.name))
        }

        Log.i("CHECKK", countryList.toString())


    }



    /*
    * Fill the shared occupation list from the web API data
    * */
    private fun setupOccupationData(arraySpinner: List<GetRegistrationDataResponseOccupation>) {
        // Same replace-all rule as for countries: after this runs, the list holds exactly the
        // response's occupations, in response order.
        if (occupationList.isNotEmpty())
            occupationList.clear()

        arraySpinner.forEach {
            occupationList.add(OccupationListModel(it.id,it.name))
        }

        Log.i("CHECKK", occupationList.toString())

    }




    /**
     * Selected tabs get blue text and a filled icon and trigger navigation; unselected tabs go
     * back to text_color and the outline icon. The positions 0 to 4 must match the order in which
     * populateTabLayout adds the tabs.
     */
    private fun setTabLayoutSelectedListener() {
        findViewById<TabLayout>(R.id.dashboard_tab_layout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {


            override fun onTabSelected(tab: TabLayout.Tab?) {


                tab?.customView?.findViewById<TextView>(R.id.tab_text)?.setTextColor(
                    ContextCompat.getColor(
                        this@DashboardActivity, R.color.blue_color
                    )
                )



                // Navigation happens on each new selection, including the programmatic selection
                // of tab 0 at startup.
                when (tab?.position) {

                    //home
                    0 -> {

                        tab?.customView?.findViewById<CircleImageView>(R.id.tab_img)
                            ?.setBackgroundResource(R.drawable.home_icon_filled)
                        navController.navigate(R.id.dashboardMainVBC)

                    }

                    //search
                    1 -> {

                        tab?.customView?.findViewById<CircleImageView>(R.id.tab_img)
                            ?.setBackgroundResource(R.drawable.search_menu_icon_selected)
                        navController.navigate(R.id.dashboardSearchFragment)
                    }

                    //vbc
                    2 -> {

                        tab?.customView?.findViewById<CircleImageView>(R.id.tab_img)
                            ?.setBackgroundResource(R.drawable.vbc_menu_icon_selected)
                        navController.navigate(R.id.VBCFragment)
                    }

                    //events
                    3 -> {

                        tab?.customView?.findViewById<CircleImageView>(R.id.tab_img)
                            ?.setBackgroundResource(R.drawable.events_icon_filled)
                        navController.navigate(R.id.eventsFragment)


                    }

                    //more
                    4 -> {

                        tab?.customView?.findViewById<CircleImageView>(R.id.tab_img)
                            ?.setBackgroundResource(R.drawable.more_icon_filled)
                        navController.navigate(R.id.moreFragment)

                    }

                }
            }

            // Restores the outline icon for the tab losing selection, using the same position
            // mapping as onTabSelected.
            override fun onTabUnselected(tab: TabLayout.Tab?) {

                tab?.customView?.findViewById<TextView>(R.id.tab_text)?.setTextColor(
                    ContextCompat.getColor(
                        this@DashboardActivity, R.color.text_color
                    )
                )

                when (tab?.position) {

                    //home
                    0 -> {

                        tab?.customView?.findViewById<CircleImageView>(R.id.tab_img)
                            ?.setBackgroundResource(R.drawable.home_icon)
                    }

                    //search
                    1 -> {

                        tab?.customView?.findViewById<CircleImageView>(R.id.tab_img)
                            ?.setBackgroundResource(R.drawable.search_menu_icon)
                    }

                    //vbc
                    2 -> {

                        tab?.customView?.findViewById<CircleImageView>(R.id.tab_img)
                            ?.setBackgroundResource(R.drawable.vbc_menu_icon)
                    }

                    //events
                    3 -> {

                        tab?.customView?.findViewById<CircleImageView>(R.id.tab_img)
                            ?.setBackgroundResource(R.drawable.events_icon)
                    }

                    //more
                    4 -> {

                        tab?.customView?.findViewById<CircleImageView>(R.id.tab_img)
                            ?.setBackgroundResource(R.drawable.more)
                    }

                }

            }

            // Tapping the tab that is already selected neither navigates again nor changes its
            // look.
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    /**
     * Each tab inflates the same custom layout and gets its label and outline icon. The order of
     * addTab calls sets the positions that the selection listener switches on.
     */
    private fun populateTabLayout() {
        //init tab layout data for menu bar
        val tab1 =
            layoutInflater.inflate(R.layout.dashboard_tab_custom_layout, null)

        tab1.findViewById<TextView>(R.id.tab_text).text = "Home"
        tab1.findViewById<CircleImageView>(R.id.tab_img).background = ContextCompat.getDrawable(this, R.drawable.home_icon)
        findViewById<TabLayout>(R.id.dashboard_tab_layout).addTab(findViewById<TabLayout>(R.id.dashboard_tab_layout).newTab().setCustomView(tab1))

        val tab2 =
            layoutInflater.inflate(R.layout.dashboard_tab_custom_layout, null)

        tab2.findViewById<TextView>(R.id.tab_text).text = "Search"
        tab2.findViewById<CircleImageView>(R.id.tab_img).background = ContextCompat.getDrawable(this, R.drawable.search_menu_icon)
        findViewById<TabLayout>(R.id.dashboard_tab_layout).addTab(findViewById<TabLayout>(R.id.dashboard_tab_layout).newTab().setCustomView(tab2))

        val tab3 =
            layoutInflater.inflate(R.layout.dashboard_tab_custom_layout, null)

        tab3.findViewById<TextView>(R.id.tab_text).text = "VBC"
        tab3.findViewById<CircleImageView>(R.id.tab_img).background = ContextCompat.getDrawable(this, R.drawable.vbc_menu_icon)
        findViewById<TabLayout>(R.id.dashboard_tab_layout).addTab(findViewById<TabLayout>(R.id.dashboard_tab_layout).newTab().setCustomView(tab3))

        val tab4 =
            layoutInflater.inflate(R.layout.dashboard_tab_custom_layout, null)

        tab4.findViewById<TextView>(R.id.tab_text).text = "Events"
        tab4.findViewById<CircleImageView>(R.id.tab_img).background = ContextCompat.getDrawable(this, R.drawable.events_icon)
        findViewById<TabLayout>(R.id.dashboard_tab_layout).addTab(findViewById<TabLayout>(R.id.dashboard_tab_layout).newTab().setCustomView(tab4))

        val tab5 =
            layoutInflater.inflate(R.layout.dashboard_tab_custom_layout, null)

        tab5.findViewById<TextView>(R.id.tab_text).text = "More"
        tab5.findViewById<CircleImageView>(R.id.tab_img).background = ContextCompat.getDrawable(this, R.drawable.more)
        findViewById<TabLayout>(R.id.dashboard_tab_layout).addTab(findViewById<TabLayout>(R.id.dashboard_tab_layout).newTab().setCustomView(tab5))

        // Selecting the first tab explicitly triggers the listener, which fills its icon and
        // navigates to the home destination.
        findViewById<TabLayout>(R.id.dashboard_tab_layout).getTabAt(0)?.select()


    }

    /**
     * Both views route to onClick, but only the back button has a branch there; profile clicks
     * match nothing and do nothing.
     */
    private fun setClickListeners() {

        findViewById<RelativeLayout>(R.id.dashboard_profile).setOnClickListener(this)
        findViewById<ImageView>(R.id.toolbar_back_btn).setOnClickListener(this)


    }


    override fun onClick(v: View?) {

        when (v?.id) {

            R.id.toolbar_back_btn ->
                onBackPressed()


        }
    }

    /**
     * Every branch calls super.onBackPressed, and enableScreen1(window) then runs whatever
     * CHECK_BACKPRESS holds.
     */
    override fun onBackPressed() {

        when (DashboardActivity.CHECK_BACKPRESS) {
            1 -> super.onBackPressed()

            2 -> super.onBackPressed()

            4 ->{
                super.onBackPressed()
            }
            else ->{
                super.onBackPressed()
            }
        }



        enableScreen1(window)


    }


    /**
     * If permission is missing, checkLocationPermission starts an asynchronous request and returns
     * false, so no updates begin until a later resume finds the permission granted.
     */
    override fun onResume() {
        super.onResume()
        init()
        if(checkLocationPermission())
        getLocation()
    }

    /**
     * Passing null removes every pending runnable, which breaks the hourly getLocation chain. The
     * isInitialized guard covers a pause before getLocation has ever assigned locationManager.
     */
    override fun onPause() {
        super.onPause()
        handler.removeCallbacksAndMessages(null)
        if (::locationManager.isInitialized)
            locationManager.removeUpdates(this)
    }

    override fun onRestart() {
        super.onRestart()

    }

    /**
     * Created on the main thread while the activity is constructed, so its runnables, including
     * getLocation, run on the main thread.
     */
    var handler = Handler()
    lateinit var locationManager : LocationManager

    /**
     * 1000 ms × 60 × 60 = 3,600,000 ms, one hour between scheduled getLocation runs.
     */
    private val HANDLER_DELAY = 1000*60*60 /*milsec ->sec->min->hr*/

    /**
     * Registers for GPS updates at most every 50,000 ms (50 s) and after at least 5 m of movement.
     * It then posts itself again an hour later, so the chain continues until onPause removes the
     * callbacks. Registering the same listener again replaces its earlier request rather than
     * adding a second one. The next run is posted even when registration throws, because the
     * exception is caught above the postDelayed call.
     */
    private fun getLocation(){

        try {

            locationManager = applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 50000L, 5f, this)

        }catch (e : Exception){}
        handler.postDelayed(object : Runnable {

            // getLocation() schedules the next run itself
            override fun run() {
                getLocation()
            }
        }, HANDLER_DELAY.toLong())
    }


    /**
     * Request code matched in onRequestPermissionsResult to recognise the answer to this
     * activity's location request.
     */
    val MY_PERMISSIONS_REQUEST_LOCATION = 99

    /**
     * Returns true only when fine location is already granted. Otherwise it starts the
     * asynchronous request, first showing the rationale dialog when the system asks for one, and
     * returns false at once without waiting for the answer.
     */
    fun checkLocationPermission(): Boolean {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            != PackageManager.PERMISSION_GRANTED
        ) {

            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {

                // Show an explanation to the user *asynchronously* -- don't block
                // this thread waiting for the user's response! After the user
                // sees the explanation, try again to request the permission.

                AlertDialog.Builder(this)
                    .setTitle("Location")
                    .setMessage("VBC by Contoso would like to use your location to find Contoso population near you.")
                    .setPositiveButton("Ok",
                        DialogInterface.OnClickListener { dialogInterface, i ->
                            //Prompt the user once explanation has been shown
                            ActivityCompat.requestPermissions(
                                this,
                                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                                MY_PERMISSIONS_REQUEST_LOCATION
                            )
                        })
                    .setNegativeButton("Cancel",
                        DialogInterface.OnClickListener { dialogInterface, _ ->
                            dialogInterface.dismiss()
                        })
                    .create()
                    .show()


            } else {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    MY_PERMISSIONS_REQUEST_LOCATION
                )
            }
            // False tells onResume not to start updates yet; the user's answer arrives later in
            // onRequestPermissionsResult.
            return false
        } else {
            return true
        }
    }

    /**
     * Only request code 99 is inspected, and no location updates are started in this callback,
     * even on a grant.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            MY_PERMISSIONS_REQUEST_LOCATION -> {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.size > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (ContextCompat.checkSelfPermission(this,
                            Manifest.permission.ACCESS_FINE_LOCATION) ==
                        PackageManager.PERMISSION_GRANTED) {
                    }
                }
                return
            }
        }
    }


    /**
     * Every GPS fix is sent to the view model with the stored token and the coordinates as strings
     * under the keys latitude and longitude.
     */
    override fun onLocationChanged(location: Location) {
        dashboardViewModel.hitSaveLocationApi(sharedPrefsHelper.get("ec_user_token", "").toString(), mapOf("latitude" to location.latitude.toString(), "longitude" to location.longitude.toString()))
    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {

    }

    /**
     * If neither fine nor coarse location is granted, it asks again and returns. Otherwise it
     * registers for GPS updates with the same 50 s and 5 m limits used in getLocation.
     * locationManager is set here because this callback only reaches a listener that getLocation
     * has already registered.
     */
    override fun onProviderEnabled(provider: String) {
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            checkLocationPermission()
            return
        }
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,50000L,5f,this);
    }

    /**
     * Drops every update registered for this listener; they resume when onProviderEnabled fires or
     * on the next getLocation run.
     */
    override fun onProviderDisabled(provider: String) {
        locationManager.removeUpdates(this);
    }





}
