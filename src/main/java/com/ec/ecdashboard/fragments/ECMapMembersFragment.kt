/*
 * Shows members near the user as avatar markers on a Google map. onViewCreated opens Realm, sets
 * up the view model and passes lifecycle calls to the MapView, then asks for the map, which
 * arrives later in onMapReady. Each onResume fetches members with the stored token. Responses
 * reach consumeNearMeUsersResponse through LiveData, and renderNearMeResponse then loads each
 * avatar with Glide and turns it into a marker bitmap. membersList and allMarkersMap hold the
 * current render, and each successful response replaces them. Location permission is checked in
 * onMapReady; once it is granted, onRequestPermissionsResult runs onMapReady again.
 */
package com.ec.ecdashboard.fragments

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.location.Criteria
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ec.ecdashboard.ApplicationClass
import com.ec.ecdashboard.R
import com.ec.ecdashboard.activities.OnboardingActivity
import com.ec.ecdashboard.fragments.viewmodels.ECMapMembersViewModel
import com.ec.ecdashboard.network.api.ApiResponse
import com.ec.ecdashboard.network.api.Status
import com.ec.ecdashboard.network.response.MembersAroundMeDataUser
import com.ec.ecdashboard.network.response.MembersAroundMeResponse
import com.ec.ecdashboard.utilities.SharedPrefsHelper
import com.ec.ecdashboard.utilities.ViewModelFactory
import com.ec.ecdashboard.utilities.extractUrls
import com.ec.ecdashboard.utilities.startNewActivity
import com.facebook.FacebookSdk
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

import de.hdodenhof.circleimageview.CircleImageView

import io.realm.Realm
import java.io.IOException

import kotlinx.android.synthetic.main.fragment_e_c_map_members.view.*

import javax.inject.Inject

class ECMapMembersFragment : Fragment(), OnMapReadyCallback, View.OnClickListener {
    private var mMap: GoogleMap? = null
    var mCustomMarkerView: View? = null
    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper
    lateinit var realm: Realm
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var ecMapMembersViewModel: ECMapMembersViewModel
    /**
     * Members from the last successful response. Each render empties it first, so it never holds
     * two responses at once.
     */
    var membersList = ArrayList<MembersAroundMeDataUser>()
    /**
     * Links each marker on the map to its member, so the next render can remove those markers. A
     * key is null when the avatar loaded before mMap was set, because addMarker then returns
     * nothing.
     */
    var allMarkersMap = HashMap<Marker?, MembersAroundMeDataUser>()
    /**
     * Set only by the Bitmap overload of getMarkerBitmapFromView; the View overload reads it and
     * throws if it was never set.
     */
    private lateinit var mMarkerImageView: CircleImageView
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
        // Injection runs here, before onViewCreated, which uses viewModelFactory and
        // sharedPrefsHelper.
        context?.let { ApplicationClass.getAppComponent(it).doInjection(this) }
        return inflater.inflate(R.layout.fragment_e_c_map_members, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This Realm instance is used only by the error path, which wipes all stored data.
        realm = Realm.getDefaultInstance()
        setupViewModel()
        // MapView needs these lifecycle calls passed to it by hand; getMapAsync ends in onMapReady
        // once the map is ready.
        this.view!!.myMapView.onSaveInstanceState(savedInstanceState)
        this.view!!.myMapView.onCreate(savedInstanceState)
        this.view!!.myMapView.onResume() // needed to get the map to display immediately
        this.view!!.myMapView.getMapAsync(this)
        this.view!!.ivBackMembersNearMe.setOnClickListener(this)
    }

    private fun setupViewModel() {
        ecMapMembersViewModel = ViewModelProvider(this, viewModelFactory).get(
            ECMapMembersViewModel::class.java
        )
        // The observer is tied to the view lifecycle, so responses that arrive after the view is
        // destroyed are not delivered here.
        ecMapMembersViewModel.membersResponse.observe(viewLifecycleOwner, {
            consumeNearMeUsersResponse(it)
        })
    }

    private fun consumeNearMeUsersResponse(
        apiResponse: ApiResponse<MembersAroundMeResponse>?
    ) {
        // A null response is ignored.
        apiResponse ?: return

        when (apiResponse.status) {
            Status.SUCCESS -> renderNearMeResponse(apiResponse.data as MembersAroundMeResponse)

            Status.ERROR -> {
                Log.i("CHECKK", "${apiResponse.error}")
                // Network I/O failures are only logged, so a dropped connection does not log the
                // user out.
                if (apiResponse.error is IOException) return
                // Any other ERROR from the members call is handled as a logout. Every Realm object is
                // deleted, the shared prefs are cleared, and onboarding is started. This happens
                // even for errors that are not about the session.
                realm.beginTransaction()
                realm.deleteAll()
                realm.commitTransaction()
                sharedPrefsHelper.clearData()
                activity?.startNewActivity(OnboardingActivity::class.java)
            }

            else -> {
            }
        }
    }

    private fun renderNearMeResponse(response: MembersAroundMeResponse) {
        Log.i("CHECKK", "$response")
        // All three conditions must hold to draw markers; otherwise the server's message goes to
        // alertDialog.
        if (!response.isError && response.success && response.data != null) {
            try {
                // The list is emptied before the new response is added, and the markers already on
                // the map are removed with their allMarkersMap entries, so members are not drawn twice.
                allMarkersMap.keys.forEach { it?.remove() }
                allMarkersMap.clear()
                if (membersList.isNotEmpty())
                    // removeAll with the list itself as the argument empties it.
                    membersList.removeAll(membersList)

                response.data?.data?.let { membersList.addAll(it) }

                // An exception anywhere in this loop is swallowed by the catch below and stops
                // marker creation for the remaining members.
                for (member in membersList) {
                    val latitude = member.latitude?.toDouble()
                    val longitude = member.longitude?.toDouble()
                    // If either coordinate is missing, location is null. The avatar still loads,
                    // but no marker is added for that member.
                    val location = if (latitude != null && longitude != null) {
                        LatLng(latitude, longitude)
                    } else null
                    //creating a marker
                    Glide.with(FacebookSdk.getApplicationContext()).asBitmap()
                        .load(member.avatar).fitCenter()
                        .placeholder(R.drawable.ec_member_placeholder).into(object : CustomTarget<Bitmap>() {
                            // adds a marker showing the loaded avatar at the member's position
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                // Glide calls back asynchronously, possibly after the fragment has
                                // detached. getMarkerBitmapFromView needs the activity, so the
                                // callback returns early when it is gone. Each callback keeps its
                                // own member and location.
                                if (activity == null) return
                                location?.let {
                                    val marker = mMap?.addMarker(
                                        MarkerOptions().position(it)
                                            .icon(BitmapDescriptorFactory.fromBitmap(getMarkerBitmapFromView(resource)))
                                    )
                                    // Because avatars load in any order, markers are added in the
                                    // order their images finish, not list order.
                                    allMarkersMap[marker] = member
                                }
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                            }
                        })
                }
            } catch (e: Exception) {

            }
        }else{
            alertDialog(response.message)
        }
    }
    /**
     * Shows the server's message in a dialog that cannot be dismissed from outside, so only Go or
     * Cancel closes it.
     */
    private fun alertDialog(message: String) {
        val alertDialog: AlertDialog =
            AlertDialog.Builder(requireContext()).apply {
                setTitle("Alert")
                setMessage(message)
                setIcon(android.R.drawable.ic_dialog_alert)
                setPositiveButton("Go") { dialog, which ->
                    try {
                        // Go opens the first URL found in the message. If no URL is found or no
                        // app can open it, the exception is absorbed and the dialog still closes.
                        val listUrls = extractUrls(message)
                        listUrls?.get(0)?.let {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                            startActivity(intent)
                        }
                    }catch (e:Exception){}
                    dialog.dismiss()
                }
                setNegativeButton("Cancel") { dialog, _ -> dialog.cancel() }
            }.create()
        alertDialog.setCancelable(false)
        alertDialog.show()
    }
    /**
     * Turns an avatar into a marker icon: it inflates custom_marker_view, puts the bitmap in its
     * circular image, measures and lays it out at its natural size (UNSPECIFIED), then draws it
     * into a new ARGB_8888 bitmap of that size. A fresh view is inflated on each call.
     */
    private fun getMarkerBitmapFromView(bitmap: Bitmap): Bitmap? {
        val mInflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val mCustomMarkerView = mInflater.inflate(R.layout.custom_marker_view, null)
        mMarkerImageView = mCustomMarkerView.findViewById<View>(R.id.civUserImageMarker) as CircleImageView
        mMarkerImageView.setImageBitmap(bitmap)
        mCustomMarkerView?.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        mCustomMarkerView?.layout(
            0,
            0,
            mCustomMarkerView.measuredWidth,
            mCustomMarkerView.measuredHeight
        )
        mCustomMarkerView?.buildDrawingCache()
        // If the view could not be measured, no bitmap is created and null is returned.
        // BitmapDescriptorFactory.fromBitmap then receives null.
        val returnedBitmap = mCustomMarkerView?.measuredWidth?.let {
            Bitmap.createBitmap(
                it,
                mCustomMarkerView.measuredHeight, Bitmap.Config.ARGB_8888
            )
        }
        val canvas = returnedBitmap?.let { Canvas(it) }
        canvas?.drawColor(Color.WHITE, PorterDuff.Mode.SRC_IN)
        val drawable = mCustomMarkerView?.background
        if (drawable != null && canvas != null)
            drawable.draw(canvas)
        mCustomMarkerView?.draw(canvas)
        return returnedBitmap
    }
    /**
     * Same drawing steps, but for a given view and a drawable resource. It relies on
     * mMarkerImageView having been set by the other overload first.
     */
    private fun getMarkerBitmapFromView(view: View, @DrawableRes resId: Int): Bitmap {
        mMarkerImageView.setImageResource(resId)
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        view.buildDrawingCache()
        val returnedBitmap =
            Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(returnedBitmap)
        canvas.drawColor(Color.WHITE, PorterDuff.Mode.SRC_IN)
        val drawable = view.background
        drawable?.draw(canvas)
        view.draw(canvas)
        return returnedBitmap
    }
    /**
     * Applies the raw map style, then either asks for location permission or turns on the
     * my-location layer and moves the camera to the last known position.
     */
    override fun onMapReady(gMap: GoogleMap?) {
        mMap = gMap

        mMap?.setMapStyle(
            MapStyleOptions.loadRawResourceStyle(
                requireContext(),
                R.raw.map_style
            )
        )

        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {

            // The returned Boolean is ignored. If permission is granted,
            // onRequestPermissionsResult calls this method again and takes the else branch.
            checkLocationPermission()
        } else {
            mMap?.isMyLocationEnabled = true
            mMap?.setOnInfoWindowClickListener { }

            val locationManager: LocationManager =
                activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val criteria = Criteria()
            // Passing false lets a disabled provider be chosen, so the last known location may be
            // null. In that case the camera stays where it is.
            val bestProvider: String? = locationManager.getBestProvider(criteria, false)
            val location: Location? = bestProvider?.let { locationManager.getLastKnownLocation(it) }

            if (location != null) {
                // The camera first zooms to level 13 on the user's position.
                mMap?.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(
                            location.latitude,
                            location.longitude
                        ), 13.0f
                    )
                )

                //draw aerial view of the current location
                val cameraPosition = CameraPosition.Builder()
                    .target(
                        LatLng(
                            location.latitude,
                            location.longitude
                        )
                    )
                    .zoom(17f)

                    .bearing(90f)
                    .tilt(40f)
                    .build()
                // This second animation interrupts the first, so the camera ends at zoom 17,
                // bearing 90 and tilt 40 over the same point.
                mMap?.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
            }
        }
    }

    /**
     * Request code matched in onRequestPermissionsResult; changing it here also changes what that
     * method accepts.
     */
    val MY_PERMISSIONS_REQUEST_LOCATION = 99
    /**
     * Returns true only if fine location is already granted. Otherwise it starts a request, either
     * directly or after a rationale dialog, and returns false; the answer arrives in
     * onRequestPermissionsResult.
     */
    fun checkLocationPermission(): Boolean {
        return if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {

            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {

                // Only Ok sends the permission request. If the dialog is dismissed another way, no
                // request is made.
                android.app.AlertDialog.Builder(requireContext())
                    .setTitle("Location")
                    .setMessage("Permission")
                    .setPositiveButton("Ok") { _, _ ->
                        //Prompt the user once explanation has been shown
                        requestPermissions(
                            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                            MY_PERMISSIONS_REQUEST_LOCATION
                        )
                    }
                    .create()
                    .show()

            } else {

                // No explanation needed, we can request the permission.
                requestPermissions(
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    MY_PERMISSIONS_REQUEST_LOCATION
                )
            }
            false
        } else {
            true
        }
    }

    /**
     * Members are fetched again on every resume, so coming back to the screen redraws the markers.
     * If no token is stored, an empty string is sent.
     */
    override fun onResume() {
        super.onResume()
        view!!.myMapView.onResume()
        ecMapMembersViewModel.hitNearMeUsersApi(sharedPrefsHelper.get(
            "ec_user_token",
            ""
        ).toString())
    }

    override fun onPause() {
        super.onPause()
        // The MapView must be paused along with the fragment; onResume above resumes it.
        view!!.myMapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Passes the low-memory signal on to the MapView.
        view!!.myMapView.onLowMemory()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            MY_PERMISSIONS_REQUEST_LOCATION -> {
                // If request is cancelled, the result arrays are empty.
                if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    if ((ContextCompat.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED)
                    ) {
                        // Runs the map setup again so the location layer and camera move take
                        // effect. If the map is not ready yet, nothing happens here, and
                        // onMapReady checks permission itself when the map arrives.
                        mMap?.let { onMapReady(it) }
                    }
                }
                return
            }
        }
    }



    override fun onClick(v: View?) {
        when(v?.id){
            // The back icon in the layout is handled like the system back button.
            R.id.ivBackMembersNearMe -> activity?.onBackPressed()

        }
    }
}
