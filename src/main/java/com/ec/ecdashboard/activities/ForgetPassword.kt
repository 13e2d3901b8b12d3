/*
 * Checks the typed email, sends it as {"email": ...} through ForgotPasswordViewModel, and reacts
 * to the observed response. LOADING disables touches and shows the overlay. SUCCESS re-enables
 * them, shows the server message and, unless check is set, opens the next step with the email as
 * the "email" extra. The email is read from the field again when the response arrives, so the
 * value passed on is whatever the field holds at that moment.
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
import com.ec.ecdashboard.activities.viewmodels.ForgotPasswordViewModel
import com.ec.ecdashboard.model.IntentParams
import com.ec.ecdashboard.network.api.ApiResponse
import com.ec.ecdashboard.network.api.Status
import com.ec.ecdashboard.network.response.ForgotPasswordResponse
import com.ec.ecdashboard.utilities.ViewModelFactory
import com.ec.ecdashboard.utilities.disableScreen
import com.ec.ecdashboard.utilities.enableScreen
import com.ec.ecdashboard.utilities.isValidEmail
import com.ec.ecdashboard.utilities.openActivity
import com.ec.ecdashboard.utilities.toast
import kotlinx.android.synthetic.main.activity_forget_password.*
import javax.inject.Inject

/**
 * First step of the forgotten password (from LoginActivity): asks for the email the reset code is
 * sent to, then opens ForgotPasswordUpdateActivity with that email.
 */
class ForgetPassword : AppCompatActivity(), View.OnClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created in onCreate after injection, because viewModelFactory is only filled by doInjection.
     */
    lateinit var forgotPasswordViewModel: ForgotPasswordViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ApplicationClass.getAppComponent(this).doInjection(this)
        setContentView(R.layout.activity_forget_password)
        forgotPasswordViewModel =
            ViewModelProvider(this, viewModelFactory).get(ForgotPasswordViewModel::class.java)
        // The observer follows this activity's lifecycle, so a response is handled only while the
        // activity is started.
        forgotPasswordViewModel.forgotPasswordResponse().observe(this, Observer {
            consumeForgotPasswordResponse(it)
        })
        ivForgetPasswordBack.setOnClickListener(this)
        btnForgetPasswordSend.setOnClickListener(this)
    }

    private fun consumeForgotPasswordResponse(apiResponse: ApiResponse<ForgotPasswordResponse>?) {
        // A null response or a null status falls through every branch and changes nothing.
        when (apiResponse?.status) {
            Status.LOADING -> {
                disableScreen(window)
                rlPbForgetPassword.visibility = View.VISIBLE
            }
            Status.SUCCESS -> {
                enableScreen(window)
                rlPbForgetPassword.visibility = View.GONE
                renderForgotPasswordResponse(apiResponse.data!!)
            }
            // An error unblocks the screen and logs. The email stays in the field for another try.
            Status.ERROR -> {
                enableScreen(window)
                rlPbForgetPassword.visibility = View.GONE
                Log.i("CHECKK", "${apiResponse.error}")
            }
        }
    }

    private fun renderForgotPasswordResponse(response: ForgotPasswordResponse) {
        Log.i("CHECKK", response.toString())
        toast(this, response.message)
        // When check is set, the user stays here to correct the address. Nothing here finishes
        // this screen, so it stays below the next step.
        if (!response.check) {
            openActivity(ForgotPasswordUpdateActivity::class.java,
                listOf(IntentParams("email", etForgetPasswordEmail.text.toString())))
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivForgetPasswordBack -> finish()
            R.id.btnForgetPasswordSend -> {
                // Only a valid email hides the error and sends the request. Otherwise the label is
                // shown and nothing is sent.
                if (isValidEmail(etForgetPasswordEmail.text)) {
                    tvForgetPasswordEmailError.visibility = View.GONE
                    forgotPasswordViewModel.hitForgotPasswordApi(mapOf("email" to etForgetPasswordEmail.text.toString()))
                } else {
                    tvForgetPasswordEmailError.visibility = View.VISIBLE
                    tvForgetPasswordEmailError.text = "Invalid email address"
                }
            }
        }
    }
}
