/*
 * Collects sign-up details on one screen, checks them locally and sends them through
 * RegisterViewModel, either as a plain registration or as a social one for Google or Facebook
 * users. onCreate injects dependencies and fills the gender spinner. It then reads the launching
 * intent and subscribes to three LiveData streams before it starts the fetch of countries and
 * occupations. The intent extra "type" sets the mode. In social mode, name and email come from the
 * intent and are locked against typing, and a random password fills the hidden password fields so
 * the same validation passes. Pressing next runs validateInput and builds a string map from the
 * fields and spinner positions; the matching observer later sends a successful reply to the
 * dashboard or to the login screen.
 */
package com.ec.ecdashboard.activities

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ec.ecdashboard.ApplicationClass
import com.ec.ecdashboard.R
import com.ec.ecdashboard.activities.viewmodels.RegisterViewModel
import com.ec.ecdashboard.model.IntentParams
import com.ec.ecdashboard.network.api.ApiResponse
import com.ec.ecdashboard.network.api.Status
import com.ec.ecdashboard.network.response.GetRegistrationDataResponse
import com.ec.ecdashboard.network.response.GetRegistrationDataResponseCountry
import com.ec.ecdashboard.network.response.GetRegistrationDataResponseOccupation
import com.ec.ecdashboard.network.response.LoginResponse
import com.ec.ecdashboard.network.response.LoginResponseUser
import com.ec.ecdashboard.network.response.RegisterResponse
import com.ec.ecdashboard.utilities.DEVICE_TYPE
import com.ec.ecdashboard.utilities.FB_USER_DATA
import com.ec.ecdashboard.utilities.GOOGLE_USER_DATA
import com.ec.ecdashboard.utilities.SharedPrefsHelper
import com.ec.ecdashboard.utilities.ViewModelFactory
import com.ec.ecdashboard.utilities.disableScreen
import com.ec.ecdashboard.utilities.enableScreen
import com.ec.ecdashboard.utilities.isValidEmail
import com.ec.ecdashboard.utilities.toast
import com.google.gson.Gson
import kotlinx.android.synthetic.main.activity_register_new.*
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

/**
 * Implements View.OnClickListener so one onClick handles the back button, both date-of-birth views
 * and the next button; the other widgets use their own listeners set in setListeners.
 */
class RegisterNewActivity : AppCompatActivity(), View.OnClickListener{
    /**
     * Names shown by the country spinner, in the order the server sent them; a spinner position
     * indexes this list and is sent as position+1.
     */
    lateinit var countryList: ArrayList<String>
    /**
     * Names shown by the occupation spinner, filled from the same registration data reply as the
     * countries.
     */
    lateinit var occupationList: ArrayList<String>
    /**
     * Copy of arrayGender whose order fixes the gender code sent: Male at position 0 becomes "1"
     * and Female becomes "2".
     */
    lateinit var genderList: ArrayList<String>
    /**
     * Per-field results, each written true or false on every validateInput call, so a true from an
     * earlier press never survives a later failure.
     */
    private var fullNameCheck: Boolean = false
    private var emailCheck: Boolean = false
    private var passwordCheck: Boolean = false
    private var dobCheck: Boolean = false
    private var countryCheck: Boolean = false
    private var cityCheck: Boolean = false
    private var phoneCheck: Boolean = false
    /**
     * Spinner positions kept current by the item-selected listeners; they stay 0 until a listener
     * reports a selection.
     */
    private var selectedCountry: Int = 0
    private var selectedGender: Int = 0
    private val arrayGender = arrayOf("Male", "Female")

    /**
     * Opening date for the picker, copied from mcalendar in setupDatePicker; month is zero-based
     * like Calendar.MONTH, so January is 0.
     */
    private var day = 0
    private var month: Int = 0
    private var year: Int = 0
    /**
     * Captured when the activity object is created, so the picker opens on that day rather than on
     * the day it is shown.
     */
    private var mcalendar: Calendar = Calendar.getInstance()
    /**
     * Uses the same yyyy-MM-dd pattern as the text the date picker writes into the DOB field.
     */
    var sdf = SimpleDateFormat("yyyy-MM-dd")

    /**
     * Provided by the app component in onCreate; it must be injected before setupViewModel reads
     * it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Assigned in setupViewModel; ViewModelProvider hands back the same instance for this activity
     * across configuration changes.
     */
    lateinit var registerViewModel: RegisterViewModel

    /**
     * Injected together with the factory; getIntentData writes to it, so injection has to happen
     * first.
     */
    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    /**
     * Order matters here. The layout comes first so the synthetic view references resolve.
     * Injection runs before anything touches sharedPrefsHelper or viewModelFactory. The three
     * lists exist before setupGenderSpinnerData or any registration data reply adds to them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register_new)

        ApplicationClass.getAppComponent(this).doInjection(this)
        countryList = ArrayList()
        occupationList = ArrayList()
        genderList = ArrayList()

        // Strict parsing rejects impossible dates such as 2021-02-30 instead of rolling them over
        // into March.
        sdf?.setLenient(false)
        for (data in arrayGender) {
            genderList.add(data)
        }
        // Runs before setListeners, so the texts set here for social users fire no text watchers.
        getIntentData()
        setupViewModel()
        setListeners()
        setupDatePicker()
        setupGenderSpinnerData()

    }

    /**
     * Reads the launch mode from the "type" extra. Only GOOGLE_USER_DATA and FB_USER_DATA change
     * the form, and both branches do the same work; any other value or no extra leaves a blank
     * form for plain registration.
     */
    private fun getIntentData() {

        if (intent.hasExtra("type")) {
            val type = intent?.getStringExtra("type")
            if (type == GOOGLE_USER_DATA) {

                // TYPE_NULL stops the soft keyboard editing the field, so the name from the
                // provider stays as received.
                register_full_name.inputType = InputType.TYPE_NULL
                register_full_name.setText(intent?.getStringExtra("name"))

                register_email_address.inputType = InputType.TYPE_NULL
                register_email_address.setText(intent?.getStringExtra("email"))

                // The same generated value fills both password fields so the length and match
                // checks in validateInput pass; the fields are then hidden, and this value is what
                // onClick sends as the password.
                val socialPassword = generateSocialPassword()
                register_password.setText(socialPassword)
                register_confirm_password.setText(socialPassword)
                register_password.visibility = View.GONE
                register_confirm_password.visibility = View.GONE

                // The social flag is stored as 1 already here, before any server call;
                // renderSocialRegisterSuccessResponse stores it again after success.
                sharedPrefsHelper.put("is_social_login", 1)
            } else if (type == FB_USER_DATA) {
                register_full_name.inputType = InputType.TYPE_NULL
                register_full_name.setText(intent?.getStringExtra("name"))

                register_email_address.inputType = InputType.TYPE_NULL
                register_email_address.setText(intent?.getStringExtra("email"))

                val socialPassword = generateSocialPassword()
                register_password.setText(socialPassword)
                register_confirm_password.setText(socialPassword)
                register_password.visibility = View.GONE
                register_confirm_password.visibility = View.GONE

                sharedPrefsHelper.put("is_social_login", 1)
            }
        }
    }

    /**
     * Returns 32 lowercase hex characters: 16 bytes from SecureRandom, each formatted as two
     * digits. For a negative byte such as -1 the formatter uses its unsigned value and gives "ff",
     * so every byte adds exactly two characters and the result always meets the 8-character
     * minimum.
     */
    private fun generateSocialPassword(): String {
        val bytes = ByteArray(16)
        SecureRandom().nextBytes(bytes)
        return bytes.joinToString("") { "%02x".format(it) }
    }

    /**
     * Only records today's day, month and year from mcalendar as the picker's opening date; the
     * dialog itself is built in datePickerDialog on each click.
     */
    private fun setupDatePicker() {
        day = mcalendar.get(Calendar.DAY_OF_MONTH)
        year = mcalendar.get(Calendar.YEAR)
        month = mcalendar.get(Calendar.MONTH)

    }

    /**
     * Sends the click targets to onClick and keeps selectedCountry and selectedGender in step with
     * the spinners. Each text field also gets a watcher that clears its error label and restores
     * the grey background as soon as its text changes.
     */
    private fun setListeners() {
        next_btn.setOnClickListener(this)
        register_back.setOnClickListener(this)
        register_dob.setOnClickListener(this)

        ivDOB.setOnClickListener(this)
        // The position, not any id from the country data, is what onClick sends as country_id.
        sRegisterCountry.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                selectedCountry = position
            }

            // Nothing to do here: the last selected position is kept.
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }

        sRegisterGender.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                selectedGender = position
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }

        register_full_name.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Any edit hides this field's error at once, including on a field validateInput
            // marked; the next press of next checks it again.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                tvRegisterNameError.visibility = View.GONE
                register_full_name.setBackgroundResource(R.drawable.grey_background)
            }

        })
        register_email_address.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                tvRegisterEmailError.visibility = View.GONE
                register_email_address.setBackgroundResource(R.drawable.grey_background)
            }

        })
        register_password.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                tvRegisterPasswordError.visibility = View.GONE
                register_password.setBackgroundResource(R.drawable.grey_background)
            }

        })
        register_confirm_password.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                tvRegisterConfirmPasswordError.visibility = View.GONE
                register_confirm_password.setBackgroundResource(R.drawable.grey_background)
            }

        })
        register_dob.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // The DOB text changes through the picker callback, so picking a date clears the
            // error; the outline is reset on llDOB, the wrapper, not on the text field.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                tvRegisterDOBError.visibility = View.GONE
                llDOB.setBackgroundResource(R.drawable.grey_background)
            }

        })
        register_city.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                tvRegisterCityError.visibility = View.GONE
                register_city.setBackgroundResource(R.drawable.grey_background)
            }

        })
        register_phone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                tvRegisterPhoneError.visibility = View.GONE
                register_phone.setBackgroundResource(R.drawable.grey_background)
            }

        })
    }

    /**
     * Shows a date picker that opens on the stored day, month and year, with today as the latest
     * date that can be picked. check picks the field that gets the result: 0 is the date of birth
     * and is the only value onClick passes, while 1 to 3 look up other EditTexts by id.
     */
    private fun datePickerDialog(check: Int) {
        var dpd = DatePickerDialog(
            this,
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->

                // Display Selected date in textbox
                var tempMonth = monthOfYear + 1
                // The picker's month is zero-based, hence the +1, and both parts are zero-padded
                // to two digits. Example: 7 March 2000 arrives as monthOfYear 2 and dayOfMonth 7
                // and becomes 2000-03-07, the 10-character form validateInput accepts.
                var monthString: String
                var dayOfMonthString: String
                if (tempMonth < 10) {
                    monthString = "0" + tempMonth
                } else {
                    monthString = tempMonth.toString()
                }
                if (dayOfMonth < 10) {
                    dayOfMonthString = "0" + dayOfMonth
                } else {
                    dayOfMonthString = dayOfMonth.toString()
                }
                // Any check value outside 0 to 3 writes the chosen date nowhere.
                when (check) {
                    0 -> {
                        register_dob.setText(year.toString() + "-" + monthString + "-" + dayOfMonthString)

                    }
                    1 -> {
                        findViewById<EditText>(R.id.register_fb_group_join_date).setText(year.toString() + "-" + monthString + "-" + dayOfMonthString)
                    }
                    2 -> {
                        findViewById<EditText>(R.id.etMeetupDate).setText(year.toString() + "-" + monthString + "-" + dayOfMonthString)
                    }
                    3 -> {
                        findViewById<EditText>(R.id.etSeminarDate).setText(year.toString() + "-" + monthString + "-" + dayOfMonthString)
                    }
                }
            },
            year,
            month,
            day
        )

        // Every current check value caps the picker at the moment the dialog is built, so future
        // dates cannot be chosen.
        when (check) {
            0, 1, 2, 3 -> {
                var maxDate = Date()

                dpd.datePicker.maxDate = maxDate.time


            }

        }
        dpd.show()

    }

    /**
     * Observers are attached before hitGetRegistrationDataApi starts the fetch. Each LiveData
     * delivers LOADING, SUCCESS or ERROR wrappers to its consume method while the activity is at
     * least started.
     */
    private fun setupViewModel(){
        registerViewModel = ViewModelProvider(this, viewModelFactory).get(RegisterViewModel::class.java)
        registerViewModel.getRegistrationDataResponse().observe(this, Observer {
            consumeGetRegistrationDataResponse(it)
        })
        registerViewModel.getRegistrationResponse().observe(this, Observer {
            consumeRegistrationResponse(it)
        })
        registerViewModel.socialRegisterResponse().observe(this, Observer {
            consumeSocialRegisterResponse(it)
        })
        registerViewModel.hitGetRegistrationDataApi()
    }

    /**
     * Unlike the other two consumers, this one only toggles the progress bar and never calls
     * disableScreen; a null wrapper or status falls to the empty else branch.
     */
    private fun consumeSocialRegisterResponse(it: ApiResponse<LoginResponse>?) {
        when (it?.status) {
            Status.LOADING -> {
                registerpbLogin.visibility = View.VISIBLE
            }

            Status.SUCCESS -> {
                registerpbLogin.visibility = View.GONE
                renderSocialRegisterSuccessResponse(it?.data as LoginResponse)
            }

            // An error only hides the progress bar; no message is shown.
            Status.ERROR -> {
                registerpbLogin.visibility = View.GONE
            }

            else -> {}
        }
    }

    /**
     * Goes on only when the reply carries a non-empty token; otherwise nothing changes on screen.
     * It stores the user as JSON, the token, the logged-in flag and the social flag, then opens
     * the dashboard.
     */
    private fun renderSocialRegisterSuccessResponse(it: LoginResponse) {

        Log.i("RESPONSE CHECK three", it.toString())
        if (!it.token.isNullOrEmpty()) {
            try {
                var userData = it.user
                val gson = Gson()
                sharedPrefsHelper.saveUserData(gson.toJson(userData))
                sharedPrefsHelper.put("ec_user_token", it.token)
                sharedPrefsHelper.userLoggedIn(true)
                sharedPrefsHelper.put("is_social_login", 1)
                sharedPrefsHelper.getUserData()
                // Reads the stored JSON back and parses it as LoginResponseUser, which is then
                // logged.
                val savedUser = gson.fromJson(sharedPrefsHelper.getUserData().toString(), LoginResponseUser::class.java)
                 Log.i("CHECK SHARED PREF", savedUser.toString())

                val intent = Intent(this, DashboardActivity::class.java)
                for (param in emptyList<IntentParams>()) {
                    when (param.value) {
                        null -> {}
                        is Boolean -> intent.putExtra(param.key, param.value)
                        is Double -> intent.putExtra(param.key, param.value)
                        is Float -> intent.putExtra(param.key, param.value)
                        is Int -> intent.putExtra(param.key, param.value)
                        else -> intent.putExtra(param.key, param.value as String)
                    }
                }
                // NEW_TASK with CLEAR_TASK starts the dashboard in a fresh task and removes this
                // screen and anything under it, so Back cannot return to registration.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)

            } catch (exception: Exception) {
                // A failure while saving or starting the dashboard is shown as a toast with the
                // exception message.
                toast(this, exception.message.toString())
            }

        }
    }

    /**
     * LOADING blocks touches on the window with disableScreen and shows the progress bar; SUCCESS
     * and ERROR undo both, so every path that locks the screen also unlocks it. Only SUCCESS fills
     * the spinners.
     */
    private fun consumeGetRegistrationDataResponse(it: ApiResponse<GetRegistrationDataResponse>?) {
        when (it?.status) {
            Status.LOADING -> {
                disableScreen(window)
                registerpbLogin.visibility = View.VISIBLE

            }

            Status.SUCCESS -> {
                enableScreen(window)
                registerpbLogin.visibility = View.GONE

                renderGetRegistrationDataSuccessResponse(it?.data as GetRegistrationDataResponse)
            }

            Status.ERROR -> {
                enableScreen(window)
                registerpbLogin.visibility = View.GONE

            }

            else -> {}
        }
    }

    /**
     * Adds each country name to countryList without clearing it first, so each call adds to what
     * is already there; then it attaches a new adapter, showing names in the order the server sent
     * them.
     */
    private fun setupCountrySpinnerData(arraySpinner: ArrayList<GetRegistrationDataResponseCountry>) {
        for (country in arraySpinner) {
            countryList.add(country.name)
        }
        var adapter = ArrayAdapter<String>(this, R.layout.spinner_custom_item, countryList)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        sRegisterCountry.adapter = adapter
    }


    /**
     * Checks every field in turn and does not stop at the first failure, so all error labels show
     * together. Each failing field gets its error text and the red outline, while passing fields
     * are left as they are because the watchers already cleared older errors. Returns true only
     * when all seven flags are true.
     */
    private fun validateInput(): Boolean {

        // A name needs only one character.
        if (register_full_name.text.toString().length <= 0) {
            fullNameCheck = false
            tvRegisterNameError.visibility = View.VISIBLE
            tvRegisterNameError.text = "* missing"
            register_full_name.setBackgroundResource(R.drawable.et_error_outline)

        } else {
            fullNameCheck = true
        }
        // Empty and malformed emails get different messages; isValidEmail judges the format.
        if (register_email_address.text.toString().length > 0) {
            if (isValidEmail(register_email_address.text)) {
                emailCheck = true
            } else {
                emailCheck = false
                tvRegisterEmailError.visibility = View.VISIBLE
                tvRegisterEmailError.text = "Enter Valid Email"
                register_email_address.setBackgroundResource(R.drawable.et_error_outline)

            }
        } else {
            emailCheck = false
            tvRegisterEmailError.visibility = View.VISIBLE
            tvRegisterEmailError.text = "* missing"
            register_email_address.setBackgroundResource(R.drawable.et_error_outline)

        }

        // The password needs at least 8 characters: "abc12345" passes and "abc1234" fails.
        if (register_password.text.toString().length > 0) {
            if (register_password.text.toString().length >= 8) {
                passwordCheck = true
            } else {
                passwordCheck = false
                tvRegisterPasswordError.visibility = View.VISIBLE
                tvRegisterPasswordError.text = "Enter Valid Password(Atleast 8 characters)"
                register_password.setBackgroundResource(R.drawable.et_error_outline)
            }
        } else {
            passwordCheck = false
            tvRegisterPasswordError.visibility = View.VISIBLE
            tvRegisterPasswordError.text = "* missing"
            register_password.setBackgroundResource(R.drawable.et_error_outline)

        }
        // passwordCheck also carries the confirmation result: "abcdefgh" with confirmation
        // "abcdefgX" first sets it true, then this block sets it false and marks the confirm
        // field.
        if (register_confirm_password.text.toString().length > 0) {
            // A matching confirmation must not override a failed password check
            if (register_confirm_password.text.toString() != register_password.text.toString()) {
                passwordCheck = false
                tvRegisterConfirmPasswordError.visibility = View.VISIBLE
                tvRegisterConfirmPasswordError.text = "Password Does Not Match"
                register_confirm_password.setBackgroundResource(R.drawable.et_error_outline)
            }
        } else {
            passwordCheck = false
            tvRegisterConfirmPasswordError.visibility = View.VISIBLE
            tvRegisterConfirmPasswordError.text = "* missing"
            register_confirm_password.setBackgroundResource(R.drawable.et_error_outline)

        }
        // Accepts any 10-character text that contains a dash; the picker always writes that
        // yyyy-MM-dd shape.
        if (register_dob.text.toString().length > 0) {
            if (register_dob.text.toString().length == 10 && register_dob.text.toString().contains(
                    "-"
                )) {
                dobCheck = true
            } else {
                dobCheck = false
                tvRegisterDOBError.visibility = View.VISIBLE
                tvRegisterDOBError.text = "Enter Valid Date of Birth"
                llDOB.setBackgroundResource(R.drawable.et_error_outline)

            }
        } else {
            dobCheck = false
            tvRegisterDOBError.visibility = View.VISIBLE
            tvRegisterDOBError.text = "* missing"
            llDOB.setBackgroundResource(R.drawable.et_error_outline)

        }

        // Before the country list has loaded the spinner has no selection: getSelectedItemPosition
        // gives -1, getItemAtPosition returns null, and the empty string fails the check.
        if (sRegisterCountry.getItemAtPosition(sRegisterCountry.getSelectedItemPosition())?.toString().orEmpty().length > 0) {
            countryCheck = true
        } else {
            countryCheck = false
            tvRegisterCountryError.visibility = View.VISIBLE
            tvRegisterCountryError.text = "Select Country"
            llCountry.setBackgroundResource(R.drawable.et_error_outline)
        }

        if (register_city.text.toString().length > 0) {
            cityCheck = true
        } else {
            cityCheck = false
            tvRegisterCityError.visibility = View.VISIBLE
            tvRegisterCityError.text = "* missing"
            register_city.setBackgroundResource(R.drawable.et_error_outline)

        }
        // A phone number is accepted at 1 to 14 characters; only the length is checked here.
        if (register_phone.text.toString().length > 0) {
            if (register_phone.text.toString().length <= 14) {
                phoneCheck = true
            } else {
                phoneCheck = false
                tvRegisterPhoneError.visibility = View.VISIBLE
                tvRegisterPhoneError.text = "Enter Valid Phone Number"
                register_phone.setBackgroundResource(R.drawable.et_error_outline)
            }
        } else {
            phoneCheck = false
            tvRegisterPhoneError.visibility = View.VISIBLE
            tvRegisterPhoneError.text = "* missing"
            register_phone.setBackgroundResource(R.drawable.et_error_outline)

        }

        // All seven flags must be true; passwordCheck already covers the confirmation.
        return if (fullNameCheck && passwordCheck && emailCheck && dobCheck && countryCheck && cityCheck && phoneCheck) true else false
    }

    /**
     * Same steps as setupCountrySpinnerData, for the occupation spinner.
     */
    private fun setupOccupationSpinnerData(arraySpinner: List<GetRegistrationDataResponseOccupation>) {
        for (occupation in arraySpinner) {
            occupationList.add(occupation.name)
        }
        var adapter = ArrayAdapter<String>(this, R.layout.spinner_custom_item, occupationList)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        sRegisterOccupation.adapter = adapter
    }

    /**
     * Uses genderList filled in onCreate, so the spinner order is Male, then Female.
     */
    private fun setupGenderSpinnerData() {

        var adapter = ArrayAdapter<String>(this, R.layout.spinner_custom_item, genderList)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        sRegisterGender.adapter = adapter
    }

    /**
     * Fills both spinners only when the reply is not flagged as an error; an exception while doing
     * so is caught and no message is shown.
     */
    private fun renderGetRegistrationDataSuccessResponse(it: GetRegistrationDataResponse) {
        if (!it.isError) {
            try {
                setupCountrySpinnerData(it.countries)
                setupOccupationSpinnerData(it.occupations)
            } catch (exception: Exception) {
            }

        }
    }

    /**
     * Same screen-locking pattern as consumeGetRegistrationDataResponse, for the plain
     * registration call.
     */
    private fun consumeRegistrationResponse(it: ApiResponse<RegisterResponse>?) {
        when(it?.status){
            Status.LOADING -> {
                disableScreen(window)
                registerpbLogin.visibility = View.VISIBLE
            }

            Status.SUCCESS -> {
                enableScreen(window)
                registerpbLogin.visibility = View.GONE

                renderRegistrationSuccessResponse(it?.data as RegisterResponse)
            }

            Status.ERROR -> {
                enableScreen(window)
                registerpbLogin.visibility = View.GONE

            }

            else -> {}
        }
    }

    /**
     * On success, opens the login screen and finishes this activity so it leaves the back stack.
     * When isError is set, the server's message is shown as a toast and the form keeps its values.
     */
    private fun renderRegistrationSuccessResponse(it: RegisterResponse) {
        if (!it.isError) {
            try {
                val intent = Intent(this, LoginActivity::class.java)
                for (param in emptyList<IntentParams>()) {
                    when (param.value) {
                        null -> {}
                        is Boolean -> intent.putExtra(param.key, param.value)
                        is Double -> intent.putExtra(param.key, param.value)
                        is Float -> intent.putExtra(param.key, param.value)
                        is Int -> intent.putExtra(param.key, param.value)
                        else -> intent.putExtra(param.key, param.value as String)
                    }
                }
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                finish()
            } catch (exception: Exception) {
                toast(this, exception.message.toString())
            }
        } else {
            toast(this, it.message.toString())
        }
    }

    /**
     * Back calls onBackPressed, and the calendar icon and the DOB field both open the
     * date-of-birth picker. Next validates and sends a request only if validateInput returns true.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.register_back -> {
                onBackPressed()
            }
            R.id.ivDOB -> {
                datePickerDialog(0)
            }
            R.id.register_dob -> {
                datePickerDialog(0)
            }
            R.id.next_btn -> {
                if (validateInput()) {
                    // The mode is read from the launching intent again; a type extra that is
                    // neither Google nor Facebook sends nothing.
                    if (intent.hasExtra("type")) {
                        val type = intent?.getStringExtra("type")
                        if (type == GOOGLE_USER_DATA) {
                            // All values are strings. country_id and gender are spinner positions
                            // plus one, so the second country becomes "2" and Female becomes "2".
                            // If the avatar or id extra is missing, toString on the null gives the
                            // text "null".
                            var params = mapOf("name" to ""+register_full_name.text.toString(),
                                "email" to ""+register_email_address.text.toString(),
                                "password" to ""+register_password.text.toString(),
                                "date_of_birth" to ""+register_dob.text.toString(),
                                "phone_number" to ""+register_phone.text.toString(),
                                "country_id" to ""+ (selectedCountry+1),
                                "city" to ""+register_city.text.toString(),
                                "avatar" to intent?.getStringExtra("avatar").toString(),
                                "unique_social_id" to intent?.getStringExtra("id").toString(),
                                "device" to DEVICE_TYPE,
                                "is_facebook" to false.toString(),
                                "is_google" to true.toString(),
                                "gender" to "${selectedGender+1}")
                            registerViewModel.hitSocialRegisterApi(params)
                        } else if (type == FB_USER_DATA) {
                            // Same map as the Google branch, with the two social flags swapped.
                            var params = mapOf("name" to ""+register_full_name.text.toString(),
                                "email" to ""+register_email_address.text.toString(),
                                "password" to ""+register_password.text.toString(),
                                "date_of_birth" to ""+register_dob.text.toString(),
                                "phone_number" to ""+register_phone.text.toString(),
                                "country_id" to ""+ (selectedCountry+1),
                                "city" to ""+register_city.text.toString(),
                                "avatar" to intent?.getStringExtra("avatar").toString(),
                                "unique_social_id" to intent?.getStringExtra("id").toString(),
                                "device" to DEVICE_TYPE,
                                "is_facebook" to true.toString(),
                                "is_google" to false.toString(),
                                "gender" to "${selectedGender+1}")

                            registerViewModel.hitSocialRegisterApi(params)

                        }
                    } else {

                        // Plain registration sends no avatar, social id, device or social flags.
                        var params = mapOf("name" to ""+register_full_name.text.toString(),
                            "email" to ""+register_email_address.text.toString(),
                            "password" to ""+register_password.text.toString(),
                            "date_of_birth" to ""+register_dob.text.toString(),
                            "phone_number" to ""+register_phone.text.toString(),
                            "country_id" to ""+ (selectedCountry+1),
                            "city" to ""+register_city.text.toString(),
                            "gender" to "${selectedGender+1}")
                        registerViewModel.hitRegistrationApi(params)

                    }
                }
            }
        }
    }
}
