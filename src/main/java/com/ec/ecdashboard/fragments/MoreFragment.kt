/*
 * Shows the signed-in user's name and photo, and turns each row tap into navigation, an activity
 * start or a view-model call. The user record comes from shared preferences. The password-change
 * row appears only when the social-login flag is 0. The logout result arrives through the view
 * model's LiveData. Both its success and error branches wipe Realm and the stored preferences,
 * then relaunch onboarding. Clearing the cache also starts GPS polling when permission is held,
 * and each fix is posted through the view model. Fields are filled in order: injection in
 * onCreateView, then navGraph, realm and moreViewModel in onViewCreated, and onDestroy stops the
 * polling.
 */
package com.ec.ecdashboard.fragments

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation

import com.ec.ecdashboard.ApplicationClass
import com.ec.ecdashboard.R
import com.ec.ecdashboard.activities.ChangePassword
import com.ec.ecdashboard.activities.DashboardActivity
import com.ec.ecdashboard.activities.MyProfileActivity
import com.ec.ecdashboard.activities.OnboardingActivity
import com.ec.ecdashboard.dialogs.RatingDialogFragment
import com.ec.ecdashboard.fragments.viewmodels.MoreViewModel
import com.ec.ecdashboard.network.api.ApiResponse
import com.ec.ecdashboard.network.api.Status
import com.ec.ecdashboard.network.response.LoginResponseUser
import com.ec.ecdashboard.network.response.LogoutResponse
import com.ec.ecdashboard.utilities.GlideHelper
import com.ec.ecdashboard.utilities.enableScreen1
import com.ec.ecdashboard.utilities.start
import com.ec.ecdashboard.utilities.toast
import com.ec.ecdashboard.utilities.SharedPrefsHelper
import com.ec.ecdashboard.utilities.ViewModelFactory
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson

import de.hdodenhof.circleimageview.CircleImageView

import io.realm.Realm

import javax.inject.Inject

/**
 * The fragment is both the click listener for every row and the GPS LocationListener, so onClick
 * and onLocationChanged depend on fields set up in onCreateView and onViewCreated.
 */
class MoreFragment : Fragment(), View.OnClickListener, LocationListener {

    /**
     * Injected by doInjection in onCreateView; any earlier lifecycle callback that reads it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper
    /**
     * Resolved from the view in onViewCreated; every fragment destination in onClick goes through
     * it.
     */
    lateinit var navGraph: NavController
    /**
     * Parsed from the stored user record; onViewCreated reads its name and photo_url for the
     * header.
     */
    private lateinit var obj: LoginResponseUser
    private var json: String? = null
    private val gson = Gson()
    private var dialog: RatingDialogFragment? = null
    /**
     * Assigned only inside getLocation, so onDestroy checks isInitialized before removing updates.
     */
    lateinit var locationManager: LocationManager
    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    val MY_PERMISSIONS_REQUEST_LOCATION = 99
    /**
     * Carries the repeating 10-second getLocation run and is cleared in both getLocation and
     * onDestroy.
     */
    var handler = Handler()
    /**
     * Opened in onViewCreated; logout and cache clearing both call deleteAll on it.
     */
    lateinit var realm: Realm
    private lateinit var moreViewModel: MoreViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection must come before the next statement reads sharedPrefsHelper.
        context?.let {
            ApplicationClass.getAppComponent(it).doInjection(this)
        }
        // The stored user data is turned into a string and parsed by Gson into obj before the
        // layout is inflated.
        json = sharedPrefsHelper.userData.toString()
        obj = gson.fromJson(json, LoginResponseUser::class.java)
        return inflater.inflate(R.layout.fragment_more, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs this view to sit inside a NavHost.
        navGraph = Navigation.findNavController(view)
        realm = Realm.getDefaultInstance()

        // Password change is only offered to users who did not sign in through a social account
        val facebookLogin = sharedPrefsHelper.get("is_social_login", 0)
        // The key defaults to 0 when absent, so a user with no stored flag sees the password row,
        // and any nonzero value hides both the row and its divider.
        if (facebookLogin == 0) {
            requireView().findViewById<LinearLayout>(R.id.moreUpdatePassword).visibility =
                View.VISIBLE
            requireView().findViewById<View>(R.id.moreUpdatePassDivider).visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<LinearLayout>(R.id.moreUpdatePassword).visibility =
                View.GONE
            requireView().findViewById<View>(R.id.moreUpdatePassDivider).visibility = View.GONE
        }


        // A null name shows as an empty label instead of the text "null".
        requireView().findViewById<TextView>(R.id.moreFragmentUsername).text =
            obj.name ?: ""

        requireView().findViewById<CircleImageView>(R.id.moreFragmentUserImage).let {
            // R.drawable.profile_img is passed to GlideHelper.loadFull alongside the photo URL.
            GlideHelper.loadFull(
                it,
                obj.photo_url,
                R.drawable.profile_img
            )
        }

        // Clicks can only fire after this method returns, so moreViewModel is set before any
        // logout tap reaches onClick.
        setClickListeners()
        setupViewModel()
    }

    private fun setupViewModel() {
        // Scoped to this fragment, so the same instance comes back when the view is rebuilt.
        moreViewModel = ViewModelProvider(this, viewModelFactory).get(MoreViewModel::class.java)
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so each
        // onViewCreated keeps only one active observer.
        moreViewModel.logoutResponse.observe(viewLifecycleOwner, Observer {
            consumeLogoutResponse(it)
        })
    }

    private fun consumeLogoutResponse(apiResponse: ApiResponse<LogoutResponse>?) {
        // A null response or any status other than SUCCESS and ERROR falls into the empty else
        // branch.
        when (apiResponse?.status) {
            Status.SUCCESS -> {
                enableScreen1(activity?.window)
                // The !! throws if a SUCCESS response carries null data.
                renderLogoutResponse(apiResponse?.data!!)
            }
            Status.ERROR -> {

                // Realm writes must run inside a transaction; this branch signs out locally even
                // though the logout call failed.
                realm.beginTransaction()
                realm.deleteAll()
                realm.commitTransaction()

                sharedPrefsHelper.clearData()

                // Clearing the task removes the dashboard from the back stack, so Back cannot
                // return to it after logout.
                activity?.start<OnboardingActivity>(flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

                enableScreen1(activity?.window)
                Log.i("CHECKK",apiResponse?.error.toString())
            }
            else -> {}
        }
    }

    /**
     * Runs the same local sign-out as the error branch, in the same order: Realm, then
     * preferences, then onboarding.
     */
    private fun renderLogoutResponse(response: LogoutResponse) {
        realm.beginTransaction()
        realm.deleteAll()
        realm.commitTransaction()

        sharedPrefsHelper.clearData()

        activity?.start<OnboardingActivity>(flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen always resets the dashboard headers
        // and selection.
        DashboardActivity.CHECK_BACKPRESS = 4
        requireActivity().findViewById<View>(R.id.vDividerMainAppHeader).visibility = View.GONE
        requireActivity().findViewById<LinearLayout>(R.id.dashboard_main_header).visibility =
            View.GONE
        requireActivity().findViewById<RelativeLayout>(R.id.dashboard_title_header).visibility =
            View.GONE

        // Selects the tab at index 4; the safe calls make this a no-op if the layout or that tab
        // is absent.
        activity?.findViewById<TabLayout>(R.id.dashboard_tab_layout)?.getTabAt(4)?.select()
    }

    /**
     * All eight rows share this fragment as listener and are told apart by view id in onClick.
     */
    private fun setClickListeners() {
        requireView().findViewById<LinearLayout>(R.id.vbc_row).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.mlp_row).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.llProfile).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.llLogout).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.llMembersAroundMe).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.llMessages).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.moreUpdatePassword).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.llClearCache).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mlp_row -> navGraph.navigate(R.id.MLPFragment)
            R.id.llMembersAroundMe -> navGraph.navigate(R.id.mainMapsFragment)
            R.id.llMessages -> navGraph.navigate(R.id.messagesFragment)
            R.id.vbc_row -> navGraph.navigate(R.id.VBCFragment)
            R.id.llProfile -> {
                activity?.start<MyProfileActivity> {
                }
            }
            R.id.llLogout -> {
                moreViewModel.hitLogoutApi(
                        sharedPrefsHelper["ec_user_token", ""].toString()
                    )
            }
            R.id.moreUpdatePassword -> {
                activity?.start<ChangePassword>() {
                }
            }

            R.id.llClearCache -> {

                // All Realm objects are deleted before the permission check; the toast shows
                // whether or not polling starts.
                realm.beginTransaction()
                realm.deleteAll()
                realm.commitTransaction()
                // When permission is missing, checkLocationPermission starts a request and returns
                // false, so polling does not begin on this tap.
                if(checkLocationPermission()) getLocation()
                requireContext().toast("Cache cleared")
            }
        }
    }

    private fun showCustomDialog() {
        dialog = RatingDialogFragment("")
        dialog?.show(childFragmentManager, "color dialog")
    }


    /**
     * Registers GPS updates with a 50000 ms minimum interval and a 5 m minimum distance, then
     * arranges its own rerun 10 s later. Any exception during registration is swallowed, so the
     * rerun is still scheduled. Registering the same listener again replaces its earlier request.
     */
    private fun getLocation() {
        try {
            locationManager =
                context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            locationManager.requestLocationUpdates(
                LocationManager.GPS_PROVIDER,
                50000,
                5f,
                this
            )
        } catch (ignored: Exception) {
        }
        // getLocation() schedules the next run itself, so the runnable does not repost
        handler.removeCallbacksAndMessages(null)
        // 10 * 1000 ms gives one run every 10 seconds until onDestroy clears the handler.
        handler.postDelayed(object : Runnable {
            override fun run() {
                getLocation()
            }
        }, (10 * 1000).toLong())
    }

    /**
     * Returns true only when fine location is already granted. Otherwise it starts an asynchronous
     * request and returns false right away.
     */
    fun checkLocationPermission(): Boolean {
        var avail = false
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) { // Should we show an explanation?

            // True when the user has denied once before without choosing not to be asked again; in
            // that case a dialog comes first.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    context as Activity, Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) { // Explain first, then request the permission when the user confirms
                // Ok sends the same request as the else branch, and Cancel dismisses without
                // requesting.
                AlertDialog.Builder(context)
                    .setTitle("Location")
                    .setMessage("VBC by EC would like to use your location to find EC population near you.")
                    .setPositiveButton(
                        "Ok"
                    ) { _, _ ->
                        ActivityCompat.requestPermissions(
                            context as Activity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                            MY_PERMISSIONS_REQUEST_LOCATION
                        )
                    }
                    .setNegativeButton(
                        "Cancel"
                    ) { dialogInterface, _ ->
                        dialogInterface.dismiss()
                    }
                    .create().show()
            } else { // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(
                    context as Activity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    MY_PERMISSIONS_REQUEST_LOCATION
                )
            }
        } else {
            avail = true

            // permission has been granted, continue as usual
        }
        return avail
    }

    /**
     * A grant does not start getLocation here; polling begins on a later clear-cache tap, when
     * checkLocationPermission returns true.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            MY_PERMISSIONS_REQUEST_LOCATION -> {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.size > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                ) {
                    ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                }
            }
        }
    }

    /**
     * Each fix becomes two string entries, for example latitude 12.5 becoming "12.5". Both are
     * posted with the stored token. The values come from toString, so the cast to a non-null Map
     * holds.
     */
    override fun onLocationChanged(location: Location) {
        val mapping: MutableMap<String, String?> = HashMap()
        mapping["latitude"] = location.latitude.toString()
        mapping["longitude"] = location.longitude.toString()
        moreViewModel.hitSaveLocationApi(
            sharedPrefsHelper["ec_user_token", ""].toString(), mapping as Map<String, String>
        )
    }

    override fun onDestroy() {
        // Removes any pending getLocation run and, if GPS updates were ever requested, unregisters
        // this listener.
        handler.removeCallbacksAndMessages(null)
        if (::locationManager.isInitialized) locationManager.removeUpdates(this)
        super.onDestroy()
    }
}
