/*
 * Takes the reset code and a new password typed twice, checks them on the device, and sends them
 * with the "email" extra through ForgotPasswordUpdateViewModel. The observed response drives the
 * screen: LOADING blocks it behind the progress overlay, SUCCESS and ERROR lift the block, and
 * SUCCESS with check false returns the user to LoginActivity. Injection in onCreate must come
 * before the view model is built, since the factory is a lateinit field.
 */
package com.ec.ecdashboard.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ec.ecdashboard.ApplicationClass
import com.ec.ecdashboard.R
import com.ec.ecdashboard.activities.viewmodels.ForgotPasswordUpdateViewModel
import com.ec.ecdashboard.network.api.ApiResponse
import com.ec.ecdashboard.network.api.Status
import com.ec.ecdashboard.network.response.ForgotPasswordUpdateResponse
import com.ec.ecdashboard.utilities.ViewModelFactory
import com.ec.ecdashboard.utilities.disableScreen
import com.ec.ecdashboard.utilities.enableScreen
import com.ec.ecdashboard.utilities.toast
import kotlinx.android.synthetic.main.activity_forgot_password_update.*
import javax.inject.Inject

/**
 * Second step of the forgotten password: the reset code sent to the "email" extra and the new
 * password; on success the user is taken back to the login screen.
 */
class ForgotPasswordUpdateActivity : AppCompatActivity(), View.OnClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var forgotPasswordUpdateViewModel: ForgotPasswordUpdateViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ApplicationClass.getAppComponent(this).doInjection(this)
        setContentView(R.layout.activity_forgot_password_update)
        forgotPasswordUpdateViewModel =
            ViewModelProvider(this, viewModelFactory).get(ForgotPasswordUpdateViewModel::class.java)
        // The observer is bound to this activity's lifecycle, so responses stop arriving once it
        // is destroyed.
        forgotPasswordUpdateViewModel.forgotPasswordUpdateResponse().observe(this, Observer {
            consumeForgotPasswordUpdateResponse(it)
        })
        ivForgotUpdateBack.setOnClickListener(this)
        btnForgotUpdate.setOnClickListener(this)
    }

    private fun consumeForgotPasswordUpdateResponse(apiResponse: ApiResponse<ForgotPasswordUpdateResponse>?) {
        // A null response or a null status matches no branch.
        when (apiResponse?.status) {
            Status.LOADING -> {
                disableScreen(window)
                rlPbForgotUpdate.visibility = View.VISIBLE
            }
            Status.SUCCESS -> {
                enableScreen(window)
                rlPbForgotUpdate.visibility = View.GONE
                renderForgotPasswordUpdateResponse(apiResponse.data!!)
            }
            // An error leaves the code and passwords in place, so the user can submit again.
            Status.ERROR -> {
                enableScreen(window)
                rlPbForgotUpdate.visibility = View.GONE
                Log.i("CHECKK", "${apiResponse.error}")
            }
        }
    }

    private fun renderForgotPasswordUpdateResponse(response: ForgotPasswordUpdateResponse) {
        Log.i("CHECKK", response.toString())
        // The server's message is shown for both outcomes. Only check false moves on.
        toast(this, response.message)
        if (!response.check) {
            // CLEAR_TOP returns to the login screen below and closes both forgot-password screens.
            startActivity(Intent(this, LoginActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
            finish()
        }
    }

    /**
     * Missing code or new password is reported first, then a mismatch. Example: code "1234", new
     * "abc", confirm "abd" shows "Passwords do not match" and sends no request.
     */
    private fun validateInput() {
        tvForgotUpdateError.visibility = View.VISIBLE
        if (etForgotCode.text.isEmpty() || etForgotNewPassword.text.isEmpty()) {
            tvForgotUpdateError.text = "* missing"
        } else if (etForgotNewPassword.text.toString() != etForgotConfirmPassword.text.toString()) {
            tvForgotUpdateError.text = "Passwords do not match"
        } else {
            tvForgotUpdateError.visibility = View.GONE
            forgotPasswordUpdateViewModel.hitForgotPasswordUpdateApi(
                mapOf(
                    "email" to "${intent.getStringExtra("email")}",
                    "code" to etForgotCode.text.toString(),
                    "password" to etForgotNewPassword.text.toString(),
                    "password_confirmation" to etForgotConfirmPassword.text.toString()
                )
            )
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Going back only closes this step, which returns to the email screen below it.
            R.id.ivForgotUpdateBack -> finish()
            R.id.btnForgotUpdate -> validateInput()
        }
    }
}
