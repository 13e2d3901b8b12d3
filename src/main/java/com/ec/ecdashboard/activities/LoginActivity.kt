/*
 * Runs the login screen, which offers three routes: email and password, Google, and Facebook.
 * Email login checks the two fields and sends them to the view model's login call. The social
 * routes first get an account from the provider, then send only its email to the view model's
 * user-exists call. Both calls report back through LiveData observers registered in
 * setupViewModel, which toggle a progress overlay and on success either store the returned user
 * and token and open the dashboard or, for a social account with no token, pass its profile to the
 * registration screen. onCreate must inject dependencies before setupViewModel reads
 * viewModelFactory.
 */
package com.ec.ecdashboard.activities

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.ec.ecdashboard.ApplicationClass
import com.ec.ecdashboard.R
import com.ec.ecdashboard.activities.viewmodels.LoginViewModel
import com.ec.ecdashboard.model.IntentParams
import com.ec.ecdashboard.network.api.ApiResponse
import com.ec.ecdashboard.network.api.Status
import com.ec.ecdashboard.network.response.LoginResponse
import com.ec.ecdashboard.network.response.LoginResponseUser
import com.ec.ecdashboard.utilities.FB_USER_DATA
import com.ec.ecdashboard.utilities.GOOGLE_USER_DATA
import com.ec.ecdashboard.utilities.SharedPrefsHelper
import com.ec.ecdashboard.utilities.ViewModelFactory
import com.ec.ecdashboard.utilities.disableScreen
import com.ec.ecdashboard.utilities.enableScreen
import com.ec.ecdashboard.utilities.hideKeyboard
import com.ec.ecdashboard.utilities.isValidEmail
import com.ec.ecdashboard.utilities.openActivity
import com.ec.ecdashboard.utilities.toast
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.gson.Gson

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_login.*

import org.json.JSONObject

/**
 * Acts as the click listener for all five buttons, dispatching them by view id in onClick.
 */
class LoginActivity : AppCompatActivity(),View.OnClickListener {

    /**
     * Request code passed to startActivityForResult in googleSignIn and compared in
     * onActivityResult to route that result to handleSignInResult.
     */
    val RC_SIGN_IN: Int = 11011
    /**
     * Facebook results reach the callback registered in facebookLogin only because
     * onActivityResult forwards every result to this manager.
     */
    lateinit var callbackManager: CallbackManager
    lateinit var googleSignInClient: GoogleSignInClient
    /**
     * Holds the sign-in options (default sign-in plus email) from which googleSignInClient is
     * built.
     */
    lateinit var googleApiClient: GoogleSignInOptions
    /**
     * Graph user object from the last successful Facebook me-request; read when building
     * registration data.
     */
    var fbDetails: JSONObject? = null
    /**
     * Set once Facebook returns a user with an id, and cleared on cancel, error and fbSignOut; the
     * user-exists handlers use it to decide whether to forward Facebook data and whether to log
     * out of Facebook.
     */
    var fbSignIn:Boolean = false
    /**
     * Set after Google returns an account and cleared by googleSignOut; selects the Google branch
     * in renderUserExistsSuccessResponse.
     */
    var googleSignIn:Boolean = false
    /**
     * Last Google account; its email, name, id and photo are copied into the registration extras.
     */
    var account:GoogleSignInAccount? = null

    // view model to handle apis
    @Inject lateinit var viewModelFactory: ViewModelFactory
    /**
     * Receives the user JSON, token and login flags after a successful login.
     */
    @Inject lateinit var sharedPrefsHelper: SharedPrefsHelper
    lateinit var loginViewModel: LoginViewModel

    var socialSignIn:Int =0


    /**
     * Injection must run before setupViewModel because viewModelFactory is lateinit. googleLogin
     * runs before setListeners so the client exists before the Google button can be tapped.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        ApplicationClass.getAppComponent(this@LoginActivity).doInjection(this@LoginActivity)
        callbackManager = CallbackManager.Factory.create()
        googleLogin()
        setContext(this)
        setupViewModel()
        setListeners()
    }

    /**
     * Starts Facebook login with read permissions and registers the result callback. On success it
     * makes a me-request and, if the user has an id, sends only the email to the user-exists call.
     */
    private fun facebookLogin() {
        LoginManager.getInstance().logInWithReadPermissions(this, listOf("user_photos", "email", "public_profile","user_posts"))
        LoginManager.getInstance().registerCallback(callbackManager, object: FacebookCallback<LoginResult> {
            override fun onCancel() {
                fbSignIn = false
            }

            override fun onSuccess(result: LoginResult?) {

                val request = GraphRequest.newMeRequest(result?.accessToken) { user, response ->
                    try {
                        // getString throws JSONException when the email field is absent; the catch
                        // below then ends the callback without calling the API.
                        if (user != null && user.has("id")) {
                            fbDetails = user
                            fbSignIn = true
                            val loginRequest = mapOf(
                                "email" to user.getString("email"))
                            loginViewModel.hitUserExistsApi(
                                loginRequest
                            )

                        }
                        } catch (ex: Exception) {
                       }

                }

                // Limits the Graph response to these fields; picture.type(large) returns a nested
                // picture object whose data.url is read when building the avatar extra.
                val parameters = Bundle()
                parameters.putString("fields", "name,email,id,picture.type(large)")
                request.parameters = parameters
                request.executeAsync()

            }

            override fun onError(error: FacebookException) {
                fbSignIn = false
            }
        })
    }
    // Google Login
    private fun googleLogin() {
        // Google login initialization --------------------------------------------------------
        googleApiClient  = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail().build()
        googleSignInClient = GoogleSignIn.getClient(this, googleApiClient)
    }

    /**
     * Both observers are bound to this activity's lifecycle, so responses are only delivered while
     * it is active.
     */
    private fun setupViewModel(){
        loginViewModel= ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java)
        loginViewModel.loginResponse().observe(this, Observer<ApiResponse<LoginResponse>> { consumeResponse(it) })
        loginViewModel.userExistsResponse().observe(this, Observer<ApiResponse<LoginResponse>> { consumeUserExistsResponse(it) })

    }

    // Google Login
    private fun googleSignIn() {
        val signInIntent = googleSignInClient.signInIntent
        startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    /**
     * LOADING disables the window and shows the pbLogin overlay. SUCCESS restores both and renders
     * the data. ERROR only restores the UI and shows no message. A null response falls through to
     * the empty else.
     */
    private fun consumeResponse(apiResponse: ApiResponse<LoginResponse>?) {
        when (apiResponse?.status) {

            Status.LOADING -> {
                window.disableScreen()
                findViewById<RelativeLayout>(R.id.pbLogin).visibility = View.VISIBLE

            }

            Status.SUCCESS -> {
                window.enableScreen()
                findViewById<RelativeLayout>(R.id.pbLogin).visibility = View.GONE
                renderSuccessResponse(apiResponse.data!!)
            }

            Status.ERROR -> {
                window.enableScreen()
                findViewById<RelativeLayout>(R.id.pbLogin).visibility = View.GONE
            }

            else -> {}
        }
    }

    /**
     * A success with an empty or null token counts as a rejected login, and the server message is
     * shown in a dialog. Otherwise it stores the user as JSON, the token, is_social_login 0 and
     * the logged-in flag, then opens the dashboard.
     */
    private fun renderSuccessResponse(response: LoginResponse) {
        Log.i("RESPONSE CHECK",response.toString())
        if (response.token.isNullOrEmpty()) {
            alertDialog(response.message)
        } else {
            try {
                val user=response.user
                Gson().apply {
                    sharedPrefsHelper.saveUserData(this.toJson(user))
                    sharedPrefsHelper.put("ec_user_token",response.token)
                    sharedPrefsHelper.put("is_social_login",0)
                    sharedPrefsHelper.userLoggedIn(true)

                }
                val value = sharedPrefsHelper.userData

                // Reads the stored JSON back for logging. A parse failure jumps to the catch,
                // which shows a toast instead of opening the dashboard.
                var storeUser : LoginResponseUser = Gson().fromJson(value.toString(), LoginResponseUser::class.java)

                Log.i("CHECK SHARED PREF",storeUser.toString())

                hideKeyboard(this@LoginActivity)
                openActivity(DashboardActivity::class.java, emptyList(),true)
            } catch (e: Exception) {
                toast(this@LoginActivity,e.message.toString())
            }
        }
    }

    /**
     * Same overlay handling as consumeResponse, except that ERROR also signs out of Google, and of
     * Facebook when fbSignIn is set, so the next attempt starts a new provider session.
     */
    private fun consumeUserExistsResponse(apiResponse: ApiResponse<LoginResponse>?) {
        when (apiResponse?.status) {

            Status.LOADING -> {
                window.disableScreen()
                findViewById<RelativeLayout>(R.id.pbLogin).visibility = View.VISIBLE

            }

            Status.SUCCESS -> {
                window.enableScreen()
                findViewById<RelativeLayout>(R.id.pbLogin).visibility = View.GONE
                renderUserExistsSuccessResponse(apiResponse.data!!)
            }

            Status.ERROR -> {
                window.enableScreen()
                googleSignOut()
                if(fbSignIn){
                    fbSignOut()
                }
                findViewById<RelativeLayout>(R.id.pbLogin).visibility = View.GONE
            }

            else -> {}
        }

    }

    /**
     * An empty token means no account exists for the email: the provider profile is passed to
     * RegisterNewActivity. A token means the account exists: the provider is signed out and the
     * user is stored with is_social_login 1 before the dashboard opens.
     */
    private fun renderUserExistsSuccessResponse(response: LoginResponse) {
        Log.i("RESPONSE CHECK two",response.toString())
        if (response.token.isNullOrEmpty()) {
            // The two flag checks are independent; each block runs when its own flag is set.
            if (googleSignIn) {
                var intentData = ArrayList<IntentParams>().apply {
                    add(IntentParams("type", GOOGLE_USER_DATA))
                    add(IntentParams("email", account?.email))
                    add(IntentParams("name", account?.displayName))
                    add(IntentParams("id", account?.id))
                    add(IntentParams("avatar", account?.photoUrl?.toString()))
                    add(IntentParams("fb", false))
                    add(IntentParams("google", true))
                }
                // Signing out clears googleSignIn, but the account values have already been copied
                // into intentData.
                googleSignOut()
                openActivity( RegisterNewActivity::class.java, intentData, false)
            }
            if (fbSignIn) {
                var intentData = ArrayList<IntentParams>().apply {
                    add(IntentParams("type", FB_USER_DATA))
                    add(IntentParams("email", fbDetails?.getString("email")))
                    add(IntentParams("name", fbDetails?.getString("name")))
                    add(IntentParams("id", fbDetails?.getString("id")))
                    // fbDetails keeps picture as a nested object, so its string form is parsed
                    // again and data.url is read, as in {"data":{"url":...}}.
                    add(IntentParams("avatar", JSONObject(fbDetails?.getString("picture")).getJSONObject("data").getString("url")))
                    add(IntentParams("fb", true))
                    add(IntentParams("google", false))
                }
                fbSignOut()
                openActivity(RegisterNewActivity::class.java, intentData, false)
            }

        } else {
            try {
                googleSignOut()
                if(fbSignIn){
                    fbSignOut()
                }
                val user=response.user
                Gson().apply {
                    sharedPrefsHelper.saveUserData(this.toJson(user))
                    sharedPrefsHelper.put("ec_user_token",response.token)
                    sharedPrefsHelper.put("is_social_login",1)
                    sharedPrefsHelper.userLoggedIn(true)

                }
                val value = sharedPrefsHelper.userData

                var storeUser : LoginResponseUser = Gson().fromJson(value.toString(), LoginResponseUser::class.java)

                Log.i("CHECK SHARED PREF",storeUser.toString())


                openActivity(DashboardActivity::class.java, emptyList(), true)
            }catch (e:Exception){
                toast(this@LoginActivity,e.message.toString())

            }


        }
    }

    /**
     * The text watchers hide the error label and reset the background on any edit, undoing the
     * error state that validateInput sets.
     */
    private fun setListeners(){
        forget_password.setOnClickListener(this)
        login_btn.setOnClickListener(this)
        login_back.setOnClickListener(this)
        gmail_login_button.setOnClickListener(this)
        fb_login_button.setOnClickListener(this)

        email.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(pEditable: Editable) {}
            override fun beforeTextChanged(pCharsequnce: CharSequence, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(pCharsequnce: CharSequence, pO: Int, beforeLength: Int, startlength: Int) {
                findViewById<TextView>(R.id.tvLoginEmailError).visibility = View.GONE
                email.setBackgroundResource(R.drawable.grey_background)

            }
        })

        password.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(pEditable: Editable) {}
            override fun beforeTextChanged(pCharsequnce: CharSequence, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(pCharsequnce: CharSequence, pO: Int, beforeLength: Int, startlength: Int) {
                findViewById<TextView>(R.id.tvLoginPasswordError).visibility = View.GONE
                password.setBackgroundResource(R.drawable.grey_background)
            }
        })
    }

    /**
     * Checks run in order and stop at the first failure: empty email, invalid email, then empty
     * password. For example, with an empty email only "Enter Email Address" is shown and the
     * password is not checked. Only when all checks pass is hitLoginApi called; its result comes
     * back through consumeResponse.
     */
    private fun validateInput(){
        if (findViewById<EditText>(R.id.email).text.toString().isEmpty()) {
            //    show error
            findViewById<TextView>(R.id.tvLoginEmailError).apply {
                visibility = View.VISIBLE
                text = "Enter Email Address"
            }
            email.setBackgroundResource(R.drawable.et_error_outline)
            return

        } else if (!email.text.isValidEmail()) {
            findViewById<TextView>(R.id.tvLoginEmailError).apply {
                visibility = View.VISIBLE
            }
            email.setBackgroundResource(R.drawable.et_error_outline)
            findViewById<TextView>(R.id.tvLoginEmailError).text = "Invalid email address"
            return
        } else if (password.text == null || password.text.length <=0) {
            // ask to insert password
            findViewById<TextView>(R.id.tvLoginPasswordError).apply {
                visibility = View.VISIBLE
                text = "Enter Password"
            }
            password.setBackgroundResource(R.drawable.et_error_outline)
            return
        } else {
            val loginRequest = mapOf("email" to email.text.toString(),
                "password" to password.text.toString())

            loginViewModel.hitLoginApi(
                loginRequest
            )
        }
    }

    /**
     * Marked non-cancelable, so only the OK button dismisses it.
     */
    private fun alertDialog(message:String) {
            val builder = AlertDialog.Builder(this)
            builder.setTitle("Alert")
            builder.setMessage(message)
            builder.setIcon(android.R.drawable.ic_dialog_alert)
            builder.setNegativeButton("OK") { dialogInterface, which ->
                dialogInterface.dismiss()

            }

            val dialog: AlertDialog = builder.create()
            // Display the alert dialog on app interface
            dialog.setCancelable(false)
            dialog.show()

    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.forget_password -> { openActivity(ForgetPassword::class.java, emptyList()) }
            R.id.login_btn -> { validateInput() }
            R.id.login_back -> { onBackPressed() }
            R.id.gmail_login_button -> { googleSignIn() }
            R.id.fb_login_button -> { facebookLogin() }
        }
    }
    /**
     * The flag is cleared at once, while the client sign-out finishes asynchronously with an empty
     * completion listener.
     */
    private fun googleSignOut() {
        googleSignIn= false
        googleSignInClient.signOut().addOnCompleteListener(this) {
        }
    }
    private fun fbSignOut(){
        fbSignIn= false
        LoginManager.getInstance().logOut()
    }
    /**
     * getResult throws ApiException when Google sign-in fails or is cancelled; that path only logs
     * and leaves the flags unchanged. On success the account is kept, googleSignIn is set and the
     * email goes to the user-exists call. A null email is sent as the string "null" because of
     * toString.
     */
    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            val account = completedTask.getResult(ApiException::class.java)
            this.account = account
            Log.i("CHECKK",account?.email.toString());
            googleSignIn= true
            val loginRequest = mapOf("email" to this.account?.email.toString())
            loginViewModel.hitUserExistsApi(
                loginRequest
            )

        } catch (e: ApiException) {
            // The ApiException status code indicates the detailed failure reason.
            Log.i("CHECKK","signInResult:failed code=" + e.message)

        }

    }
    /**
     * Every result goes to callbackManager first so the Facebook callback can fire. Only results
     * carrying RC_SIGN_IN are parsed as Google sign-in.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_SIGN_IN) {
            val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        }
    }
    override fun onResume() {
        super.onResume()


    }

}
