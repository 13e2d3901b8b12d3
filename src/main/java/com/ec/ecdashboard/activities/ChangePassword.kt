/*
 * Collects the old password and a new one typed twice, checks them on the device, and sends them
 * with the stored "ec_user_token" through PasswordChangeViewModel. The activity observes the view
 * model's response LiveData, so every request ends up in consumePasswordChangeResponse. LOADING
 * blocks touches and shows the progress overlay, and SUCCESS and ERROR undo both. Injection has to
 * run before setupViewModel, because the factory and the prefs helper are lateinit fields that
 * doInjection fills.
 */
package com.ec.ecdashboard.activities

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ec.ecdashboard.ApplicationClass
import com.ec.ecdashboard.R
import com.ec.ecdashboard.activities.viewmodels.PasswordChangeViewModel
import com.ec.ecdashboard.network.api.ApiResponse
import com.ec.ecdashboard.network.api.Status
import com.ec.ecdashboard.network.response.ForgotPasswordUpdateResponse
import com.ec.ecdashboard.utilities.SharedPrefsHelper
import com.ec.ecdashboard.utilities.ViewModelFactory
import com.ec.ecdashboard.utilities.disableScreen
import com.ec.ecdashboard.utilities.enableScreen
import com.ec.ecdashboard.utilities.toast
import kotlinx.android.synthetic.main.activity_change_password.*
import javax.inject.Inject

/**
 * Update password row of MoreFragment: old, new and confirmed password, sent with the user's token.
 */
class ChangePassword : AppCompatActivity(), View.OnClickListener {

    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var passwordChangeViewModel: PasswordChangeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection comes before setupViewModel and the clicks. Reading viewModelFactory or
        // sharedPrefsHelper before this throws UninitializedPropertyAccessException.
        ApplicationClass.getAppComponent(this).doInjection(this)
        setContentView(R.layout.activity_change_password)
        setupViewModel()
        ivChangePasswordBack.setOnClickListener(this)
        btnChangePassword.setOnClickListener(this)
    }

    private fun setupViewModel() {
        passwordChangeViewModel =
            ViewModelProvider(this, viewModelFactory).get(PasswordChangeViewModel::class.java)
        // The observer is tied to this activity's lifecycle, so responses reach it only while the
        // activity is started.
        passwordChangeViewModel.passwordChangeResponse().observe(this, Observer {
            consumePasswordChangeResponse(it)
        })
    }

    private fun consumePasswordChangeResponse(apiResponse: ApiResponse<ForgotPasswordUpdateResponse>?) {
        // A null response or a null status matches no branch, so the screen is left as it is.
        when (apiResponse?.status) {
            Status.LOADING -> {
                disableScreen(window)
                rlPbChangePassword.visibility = View.VISIBLE
            }
            Status.SUCCESS -> {
                enableScreen(window)
                rlPbChangePassword.visibility = View.GONE
                renderPasswordChangeResponse(apiResponse.data!!)
            }
            // An error only unblocks the screen and logs the error. The fields keep their text, so
            // the user can press the button again.
            Status.ERROR -> {
                enableScreen(window)
                rlPbChangePassword.visibility = View.GONE
                Log.i("CHECKK", "${apiResponse.error}")
            }
        }
    }

    private fun renderPasswordChangeResponse(response: ForgotPasswordUpdateResponse) {
        Log.i("CHECKK", response.toString())
        toast(this, response.message)
        // check is the response's isError: the screen stays open on a refused change.
        if (!response.check) {
            finish()
        }
    }

    private fun validateInput() {
        // The error label is shown before any check and hidden only when both checks pass.
        // Example: old "a", new "b", confirm "c" gives "Passwords do not match" and sends nothing.
        tvChangePasswordError.visibility = View.VISIBLE
        // The confirm field is not checked for emptiness here. An empty confirmation with a filled
        // new password fails the match check below instead.
        if (etOldPassword.text.isEmpty() || etNewPassword.text.isEmpty()) {
            tvChangePasswordError.text = "* missing"
        } else if (etNewPassword.text.toString() != etConfirmPassword.text.toString()) {
            tvChangePasswordError.text = "Passwords do not match"
        } else {
            tvChangePasswordError.visibility = View.GONE
            passwordChangeViewModel.hitPasswordChangeApi(
                "${sharedPrefsHelper.get("ec_user_token", "")}",
                mapOf(
                    "old_password" to etOldPassword.text.toString(),
                    "password" to etNewPassword.text.toString(),
                    "password_confirmation" to etConfirmPassword.text.toString()
                )
            )
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivChangePasswordBack -> finish()
            R.id.btnChangePassword -> validateInput()
        }
    }
}
