/*
 * A bottom sheet whose two rows send a privacy value through EditProfileViewModel and show the
 * request on a progress bar. onCreateView injects the fields, builds the ViewModel and starts
 * observing it before it inflates the layout, and onViewCreated wires both rows to onClick. Each
 * click posts a request with the stored token, and every state the ViewModel posts lands in
 * consumeEditProfileResponse. The sheet dismisses itself only when the reply's check flag is
 * false.
 */
package com.ec.ecdashboard.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ec.ecdashboard.ApplicationClass
import com.ec.ecdashboard.R
import com.ec.ecdashboard.activities.MyProfileActivity
import com.ec.ecdashboard.activities.viewmodels.EditProfileViewModel
import com.ec.ecdashboard.network.api.ApiResponse
import com.ec.ecdashboard.network.api.Status
import com.ec.ecdashboard.network.response.EditProfileResponse
import com.ec.ecdashboard.utilities.SharedPrefsHelper
import com.ec.ecdashboard.utilities.ViewModelFactory
import com.ec.ecdashboard.utilities.toast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

/**
 * Privacy choice of MyProfileActivity: public (0) or private (1), saved through the profile
 * update; on success the profile screen reloads.
 */
class PrivacyBottomSheetFragment : BottomSheetDialogFragment(), View.OnClickListener {

    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var editProfileViewModel: EditProfileViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Fills sharedPrefsHelper and viewModelFactory, and must run before the next line, because
        // reading a lateinit field before injection throws.
        context?.let { ApplicationClass.getAppComponent(it).doInjection(this) }
        editProfileViewModel = ViewModelProvider(this, viewModelFactory).get(EditProfileViewModel::class.java)
        // Tied to the view's lifecycle, so states arrive only while the view exists, and
        // requireView in the handler finds it.
        editProfileViewModel.getEditProfileDataResponse().observe(viewLifecycleOwner, Observer {
            consumeEditProfileResponse(it)
        })
        return inflater.inflate(R.layout.fragment_privacy_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<LinearLayout>(R.id.llPrivacyPublic).setOnClickListener(this)
        view.findViewById<LinearLayout>(R.id.llPrivacyPrivate).setOnClickListener(this)
    }

    /**
     * A null reply or a null status matches no branch and changes nothing; the bar shows on
     * LOADING and hides on either outcome.
     */
    private fun consumeEditProfileResponse(apiResponse: ApiResponse<EditProfileResponse>?) {
        when (apiResponse?.status) {
            Status.LOADING -> {
                requireView().findViewById<ProgressBar>(R.id.pbPrivacy).visibility = View.VISIBLE
            }
            Status.SUCCESS -> {
                requireView().findViewById<ProgressBar>(R.id.pbPrivacy).visibility = View.GONE
                renderEditProfileResponse(apiResponse.data!!)
            }
            Status.ERROR -> {
                requireView().findViewById<ProgressBar>(R.id.pbPrivacy).visibility = View.GONE
                // On error the sheet stays open, so another row can be tapped.
                Log.i("CHECKK", "${apiResponse.error}")
            }
        }
    }

    private fun renderEditProfileResponse(response: EditProfileResponse) {
        Log.i("CHECKK", response.toString())
        context?.let { toast(it, response.message) }
        // With check true only the toast shows and the sheet stays open; when no profile screen
        // instance exists, the refresh is skipped but the sheet still closes.
        if (!response.check) {
            MyProfileActivity.getMyInstance()?.refreshPage()
            dismiss()
        }
    }

    override fun onClick(v: View?) {
        // Every id except llPrivacyPrivate, the public row included, maps to 0; tapping the
        // private row sends {"privacy": "1"}.
        val privacy = when (v?.id) {
            R.id.llPrivacyPrivate -> 1
            else -> 0
        }
        editProfileViewModel.hitEditProfileDataApi(
            "${sharedPrefsHelper.get("ec_user_token", "")}",
            mapOf("privacy" to "$privacy")
        )
    }
}
