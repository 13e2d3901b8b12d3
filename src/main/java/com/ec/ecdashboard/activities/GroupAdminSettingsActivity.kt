/*
 * Lets a user choose a group type (1 or 2) and a privacy value (1 or 2), marks each choice with a
 * tick and sends both to the group update call. onCreate injects dependencies, sets up the view
 * model with its two response observers, requests the current group info, wires the taps and then
 * reads intent extras. group_type and privacy are shared state: intent extras, the fetched group
 * info and taps all write them, and checkTicks redraws every tick from them. Done sends them with
 * the stored token and the userId extra, and a successful update closes the screen.
 */
package com.ec.ecdashboard.activities

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ec.ecdashboard.ApplicationClass
import com.ec.ecdashboard.R
import com.ec.ecdashboard.activities.viewmodels.GroupAdminSettingsViewModel
import com.ec.ecdashboard.network.api.ApiResponse
import com.ec.ecdashboard.network.api.Status
import com.ec.ecdashboard.network.response.GetGroupInfoResponse
import com.ec.ecdashboard.network.response.LoginResponseUser
import com.ec.ecdashboard.network.response.UpdateGroupResponse
import com.ec.ecdashboard.utilities.GROUP_ADMIN_SETTINGS
import com.ec.ecdashboard.utilities.SharedPrefsHelper
import com.ec.ecdashboard.utilities.ViewModelFactory
import com.ec.ecdashboard.utilities.disableScreen
import com.ec.ecdashboard.utilities.enableScreen
import com.ec.ecdashboard.utilities.toast
import com.google.gson.Gson
import javax.inject.Inject

class GroupAdminSettingsActivity : AppCompatActivity(), View.OnClickListener {
    private lateinit var groupAdminSettingsViewModel: GroupAdminSettingsViewModel

    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Null means nothing chosen yet, and checkTicks then hides both type ticks; privacy below
     * follows the same rule.
     */
    var group_type: Int? = null
    var privacy: Int? = null

    private val gson = Gson()
    private var obj: LoginResponseUser? = null
    private var json: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before setupViewmodel, which reads the lateinit viewModelFactory and
        // sharedPrefsHelper and would throw if they were unset.
        ApplicationClass.getAppComponent(this).doInjection(this)
        setContentView(R.layout.activity_group_admin_settings)
        setupViewmodel()
        setListeners()
        // Runs after setContentView because checkTicks looks up the tick views.
        getIntentData()
    }

    private fun getIntentData() {
        intent?.let{ i ->
            if (i.getStringExtra("type") == GROUP_ADMIN_SETTINGS) {
                // Privacy is read only when groupType is present, and a missing groupPrivacy
                // defaults to 0, which shows neither privacy tick.
                if (intent.hasExtra("groupType")) {
                    group_type = intent.getIntExtra("groupType", 0)
                    privacy = intent.getIntExtra("groupPrivacy", 0)
                }
                // Runs even without extras, so with both values null all four ticks start hidden.
                checkTicks()
            }
        }
    }

    /**
     * Each option has its own tick, so any value other than 1 or 2 hides both ticks of its pair;
     * for example group_type 2 and privacy 0 leave only the close tick visible.
     */
    private fun checkTicks() {
        if (group_type != null && group_type == 1) {
            findViewById<ImageView>(R.id.ivGroupTypeOpenCheck).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.ivGroupTypeOpenCheck).visibility = View.GONE
        }
        if (group_type != null && group_type == 2) {
            findViewById<ImageView>(R.id.ivGroupTypeCloseCheck).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.ivGroupTypeCloseCheck).visibility = View.GONE
        }
        if (privacy != null && privacy == 1) {
            findViewById<ImageView>(R.id.ivGroupPrivacyPublicCheck).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.ivGroupPrivacyPublicCheck).visibility = View.GONE
        }
        if (privacy != null && privacy == 2) {
            findViewById<ImageView>(R.id.ivGroupPrivacyPrivateCheck).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.ivGroupPrivacyPrivateCheck).visibility = View.GONE
        }
    }

    private fun setupViewmodel() {
        groupAdminSettingsViewModel =
            ViewModelProvider(this, viewModelFactory).get(GroupAdminSettingsViewModel::class.java)
        // Both observers are bound to this activity's lifecycle and route every status change to
        // the matching consume method.
        groupAdminSettingsViewModel.getGroupInfoResponse.observe(this, Observer { consumeGroupInfoResponse(it) })
        groupAdminSettingsViewModel.updateGroupResponse.observe(this, Observer { consumeUpdateGroupResponse(it) })
        // The token comes from shared prefs with an empty default, and the group is identified by
        // the userId extra.
        groupAdminSettingsViewModel.hitGetGroupInfoApi(sharedPrefsHelper.get("ec_user_token", "").toString(), intent?.getStringExtra("userId").toString())
    }

    private fun consumeGroupInfoResponse(apiResponse: ApiResponse<GetGroupInfoResponse>?) {
        // A null response has a null status, so it falls to the empty else branch.
        when (apiResponse?.status) {

            Status.LOADING -> {
                // Loading blocks the window and shows the progress overlay; SUCCESS and ERROR both
                // undo this before acting.
                disableScreen(window)
                findViewById<RelativeLayout>(R.id.rlPbAdminSettings).visibility = View.VISIBLE
            }

            Status.SUCCESS -> {
                enableScreen(window)
                findViewById<RelativeLayout>(R.id.rlPbAdminSettings).visibility = View.GONE
                // Assumes a successful status always carries data; null data would throw here.
                renderGroupInfoResponse(apiResponse.data!!)
            }

            Status.ERROR -> {
                enableScreen(window)
                findViewById<RelativeLayout>(R.id.rlPbAdminSettings).visibility = View.GONE
                // Errors are only logged, so the user sees the overlay vanish with no message.
                Log.i("CHECKK", apiResponse.error.toString())
            }
            else -> {}
        }
    }

    private fun renderGroupInfoResponse(response: GetGroupInfoResponse) {
        Log.i("CHECKK", response.toString())
        if (response.success) {
            try {
                // Server values overwrite any set from the intent or by taps, and an unsuccessful
                // response leaves them unchanged.
                privacy = response.data.privacy
                group_type = response.data.group_type
                checkTicks()
            } catch (e: Exception) {
                toast(e.message.toString())
            }
        }
    }

    private fun consumeUpdateGroupResponse(apiResponse: ApiResponse<UpdateGroupResponse>?) {
        when (apiResponse?.status) {

            Status.LOADING -> {
                disableScreen(window)
                findViewById<RelativeLayout>(R.id.rlPbAdminSettings).visibility = View.VISIBLE
            }

            Status.SUCCESS -> {
                enableScreen(window)
                findViewById<RelativeLayout>(R.id.rlPbAdminSettings).visibility = View.GONE
                // Same overlay handling as the group info call, but its result decides whether the
                // screen closes.
                renderUpdateGroupResponse(apiResponse.data!!)
            }

            Status.ERROR -> {
                enableScreen(window)
                findViewById<RelativeLayout>(R.id.rlPbAdminSettings).visibility = View.GONE
                Log.i("CHECKK", apiResponse.error.toString())
            }
            else -> {}
        }
    }

    private fun renderUpdateGroupResponse(response: UpdateGroupResponse) {
        Log.i("CHECKK", response.toString())
        if (response.success) {
            try {
                // Only a successful update closes the screen; a failed one keeps the user's
                // choices on screen for another try.
                finish()
            } catch (e: Exception) {
                toast(e.message.toString())
            }
        }
    }

    private fun setListeners() {
        findViewById<ConstraintLayout>(R.id.clGroupTypeOpen).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.clGroupTypeClose).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.clPrivacyTypePublic).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.clPrivacyTypePrivate).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivGroupSettingsBack).setOnClickListener(this)
        findViewById<TextView>(R.id.tvEditGroupSettingsDone).setOnClickListener(this)
    }

    /**
     * Option taps only change local state and redraw the ticks; nothing is sent until Done is
     * tapped.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.clGroupTypeOpen -> {
                group_type = 1
                checkTicks()
            }
            R.id.clGroupTypeClose -> {
                group_type = 2
                checkTicks()
            }
            R.id.clPrivacyTypePublic -> {
                privacy = 1
                checkTicks()
            }
            R.id.clPrivacyTypePrivate -> {
                privacy = 2
                checkTicks()
            }

            R.id.ivGroupSettingsBack ->
                finish()
            R.id.tvEditGroupSettingsDone ->
                hitApi()
        }
    }

    private fun hitApi() {
        // Both values go as strings; for example, type 1 with privacy 2 gives group_type "1" and
        // privacy "2".
        val map: Map<String, String> = mapOf(
            "group_type" to group_type.toString(),
            "privacy" to privacy.toString()
        )
        groupAdminSettingsViewModel.hitUpdateGroupApi(
            sharedPrefsHelper.get("ec_user_token", "").toString(),
            map,
            intent.getStringExtra("userId").toString()
        )
    }
}
