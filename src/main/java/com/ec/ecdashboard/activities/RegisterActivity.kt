/*
 * Runs a two-step sign-up form. Step one takes name, email, password, date of birth, country,
 * city, marital status and children count. Step two takes phone, profile link, group join date,
 * occupation details, income, seminar and meetup attendance, and CNIC. Each step has its own
 * validation method: it records a pass flag per field, marks every failing field with an error
 * text and outline, and returns true only when all its flags pass, while text watchers clear a
 * field's error as soon as it is edited. Countries and occupations requested from
 * RegisterViewModel on creation fill two spinners. A passing second step is sent as a string map,
 * and a successful reply opens LoginActivity.
 */
package com.ec.ecdashboard.activities

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ec.ecdashboard.ApplicationClass
import com.ec.ecdashboard.R
import com.ec.ecdashboard.activities.viewmodels.RegisterViewModel
import com.ec.ecdashboard.network.api.ApiResponse
import com.ec.ecdashboard.network.api.Status
import com.ec.ecdashboard.network.response.GetRegistrationDataResponse
import com.ec.ecdashboard.network.response.GetRegistrationDataResponseCountry
import com.ec.ecdashboard.network.response.GetRegistrationDataResponseOccupation
import com.ec.ecdashboard.network.response.RegisterResponse
import com.ec.ecdashboard.utilities.ViewModelFactory
import com.ec.ecdashboard.utilities.disableScreen
import com.ec.ecdashboard.utilities.enableScreen
import com.ec.ecdashboard.utilities.isValidEmail
import com.ec.ecdashboard.utilities.isValidUrl
import com.ec.ecdashboard.utilities.toast
import kotlinx.android.synthetic.main.activity_register.*
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

/**
 * Implements View.OnClickListener itself, so every clickable view registered in setListeners
 * shares the single onClick dispatcher, which branches on the view id.
 */
class RegisterActivity : AppCompatActivity(), View.OnClickListener {
    var sdf = SimpleDateFormat("yyyy-MM-dd")

    /**
     * One pass flag per validated field. Each is overwritten on every run of validateFirstInput or
     * validateSecondInputOne and read only by that method's return expression, so no flag carries
     * an earlier result into a later run of the same step.
     */
    private var fullNameCheck = false
    private var emailCheck = false
    private var passwordCheck = false
    private var dobCheck = false
    private var countryCheck = false
    private var cityCheck = false
    private var maritalStatusCheck = false
    private var childrenCountCheck = false
    private var phoneCheck = false
    private var fbProfileLinkCheck = false
    private var fbGroupJoinDateCheck = false
    private var occupationCheck = false
    private var selectedOccupationCheck = false
    private var incomeCheck = false
    private var seminarAttendedCheck = false
    private var meetupAttendedCheck = false
    private var cnicCheck = false

    /**
     * Values captured by the spinner and radio listeners. The three positions are zero-based and
     * are sent plus one in the register request. The two attended values are 0 or 1 and are sent
     * as they are.
     */
    private var selectedCountry = 0
    private var selectedOccupation = 0
    private var selectedMaritalStatus = 0
    private var seminarAttended = 0
    private var meetupAttended = 0

    /**
     * Created in setupViewModel from the injected factory, so nothing may use it before onCreate
     * has reached that step.
     */
    lateinit var registerViewModel: RegisterViewModel

    /**
     * Filled by the doInjection call in onCreate, which therefore has to run before setupViewModel
     * reads it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Snapshot of the current date taken when the activity is created. setupDatePicker copies its
     * day, year and zero-based month into the three fields below, and every date dialog opens on
     * them.
     */
    private var mcalendar = Calendar.getInstance()
    private var day = 0
    private var year = 0
    private var month = 0

    /**
     * Order matters: the position picked from this array is sent as marital_status_id plus one, so
     * Single goes out as 1 and Widowed as 4.
     */
    private val arraySpinnerMaritalStatus = arrayOf("Single", "Married", "Divorced", "Widowed")

    /**
     * Country and occupation names in response order. They are created empty in onCreate and
     * appended to when registration data arrives, so spinner position i is the i-th entry.
     */
    lateinit var countryList: ArrayList<String>
    lateinit var occupationList: ArrayList<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register)
        // Injection comes right after the layout is set and before setupViewModel, because
        // ViewModelProvider needs viewModelFactory to be initialised.
        ApplicationClass.getAppComponent(this).doInjection(this)
        setContext(this)

        // The lists must exist before the registration data reply arrives, since the spinner setup
        // methods append to them.
        countryList = ArrayList()
        occupationList = ArrayList()
        sdf.isLenient = false
        // The marital status adapter is installed before setListeners attaches its selection
        // listener. setupViewModel also starts the registration data request.
        setupSpinners()
        setupViewModel()
        setListeners()
        setupDatePicker()
    }

    /**
     * Only marital status gets a fixed adapter here; the country and occupation spinners stay
     * empty until the registration data reply fills them.
     */
    private fun setupSpinners() {
        val spinnerMaritalStatus = ArrayAdapter(
            this,
            R.layout.spinner_custom_item,
            arraySpinnerMaritalStatus
        )

        // No drop-down resource is set, so ArrayAdapter uses spinner_custom_item for both the
        // closed view and the drop-down list, unlike the country and occupation adapters.
        sRegisterMaritalStatus.adapter = spinnerMaritalStatus
    }

    /**
     * Reads the calendar once, so each date dialog opens on the date the screen was created, not
     * on the value already in the field. Calendar.MONTH is zero-based, which is the form
     * DatePickerDialog expects.
     */
    private fun setupDatePicker() {
        day = mcalendar.get(Calendar.DAY_OF_MONTH)
        year = mcalendar.get(Calendar.YEAR);
        month = mcalendar.get(Calendar.MONTH);
    }

    /**
     * Opens a date dialog for one of four fields chosen by check: 0 date of birth, 1 group join
     * date, 2 meetup date, 3 seminar date. Any other value shows a dialog whose pick is written
     * nowhere and that has no maximum date.
     */
    private fun datePickerDialog(check: Int) {
        var dateDialog = DatePickerDialog(
            this,
            DatePickerDialog.OnDateSetListener { _, raYear, raMonth, raDay ->
                val month = if (raMonth + 1 < 10) {
                    "0${raMonth + 1}"
                } else {
                    (raMonth + 1).toString()
                }
                val day = if (raDay < 10) {
                    "0$raDay"
                } else {
                    raDay.toString()
                }
                // Setting the text fires that field's TextWatcher, which hides any error shown for
                // the date.
                when (check) {
                    0 -> register_dob.setText("$raYear-$month-$day")
                    1 -> register_fb_group_join_date.setText("$raYear-$month-$day")
                    2 -> etMeetupDate.setText("$raYear-$month-$day")
                    3 -> etSeminarDate.setText("$raYear-$month-$day")
                }
            },
            year,
            month,
            day
        )
        // Each of the four fields caps the picker at the current moment, so no future date can be
        // picked.
        when (check) {
            0 -> dateDialog.datePicker.maxDate = Date().time
            1 -> dateDialog.datePicker.maxDate = Date().time
            2 -> dateDialog.datePicker.maxDate = Date().time
            3 -> dateDialog.datePicker.maxDate = Date().time
        }
        // A new dialog is built on every call, so nothing from a previous pick carries over except
        // the text it wrote into the field.
        dateDialog.show()
    }

    /**
     * Both observers use this activity as lifecycle owner, so LiveData delivers replies only while
     * it is at least started and removes the observers when it is destroyed.
     */
    private fun setupViewModel() {
        registerViewModel = ViewModelProvider(this, viewModelFactory)
            .get(RegisterViewModel::class.java)
        registerViewModel.getRegistrationDataResponse().observe(this, Observer { response ->
            consumeGetRegistrationDataResponse(response)
        })
        registerViewModel.getRegistrationResponse().observe(this, Observer { response ->
            consumeRegistrationResponse(response)
        })
        // The fetch starts only after both observers are attached. Its states reach
        // consumeGetRegistrationDataResponse.
        registerViewModel.hitGetRegistrationDataApi()
    }

    /**
     * Each date field and its icon are both registered, and onClick maps both to the same dialog
     * case.
     */
    private fun setListeners() {
        next_btn.setOnClickListener(this)
        register_back.setOnClickListener(this)
        register_dob.setOnClickListener(this)
        ivDOB.setOnClickListener(this)
        btnRegister.setOnClickListener(this)
        ivFBGroupLinkDOB.setOnClickListener(this)
        ivMeetupDate.setOnClickListener(this)
        ivSeminarDate.setOnClickListener(this)
        register_fb_group_join_date.setOnClickListener(this)
        etMeetupDate.setOnClickListener(this)
        etSeminarDate.setOnClickListener(this)

        // No is checked before the listener is attached, so the listener does not run for this
        // initial state. seminarAttended keeps its default of 0, matching the hidden detail block.
        rgSeminarAttended.check(R.id.rbSeminarAttendedNo)
        rgSeminarAttended.setOnCheckedChangeListener { _, checkedId ->
            rgSeminarAttended.check(
                checkedId
            )
            // Yes shows the seminar city and date block and marks the seminar as attended.
            // validateSecondInputOne checks those fields only in that case.
            when (checkedId) {
                R.id.rbSeminarAttendedYes -> {
                    llSeminarAttended.visibility = View.VISIBLE
                    seminarAttended = 1
                }
                R.id.rbSeminarAttendedNo -> {
                    llSeminarAttended.visibility = View.GONE
                    seminarAttended = 0
                }
            }
        }

        // Same pattern as the seminar group: No is preset before the listener exists, leaving
        // meetupAttended at 0 and its block hidden.
        rgMeetupAttended.check(R.id.rbMeetupAttendedNo)
        rgMeetupAttended.setOnCheckedChangeListener { _, checkedId ->
            rgMeetupAttended.check(
                checkedId
            )
            when (checkedId) {
                R.id.rbMeetupAttendedYes -> {
                    llMeetupAttended.visibility = View.VISIBLE
                    meetupAttended = 1
                }
                R.id.rbMeetupAttendedNo -> {
                    llMeetupAttended.visibility = View.GONE
                    meetupAttended = 0
                }
            }
        }

        // Each watcher below hides its field's error text and restores the grey background on any
        // edit, undoing what the validators set. Only onTextChanged does any work.
        register_full_name.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                tvRegisterNameError.visibility = View.GONE
                register_full_name.setBackgroundResource(R.drawable.grey_background)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}

        })

        register_email_address.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                tvRegisterEmailError.visibility = View.GONE
                register_email_address.setBackgroundResource(R.drawable.grey_background)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}
        })

        register_password.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                tvRegisterPasswordError.visibility = View.GONE
                register_password.setBackgroundResource(R.drawable.grey_background)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}

        })

        register_confirm_password.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                tvRegisterConfirmPasswordError.visibility = View.GONE
                register_confirm_password.setBackgroundResource(R.drawable.grey_background)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}

        })

        // The date of birth outline is drawn on the llDOB container rather than on the text field,
        // so that container is what gets reset. The group, meetup and seminar date watchers follow
        // the same pattern.
        register_dob.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                tvRegisterDOBError.visibility = View.GONE
                llDOB.setBackgroundResource(R.drawable.grey_background)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}

        })

        register_city.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                tvRegisterCityError.visibility = View.GONE
                register_city.setBackgroundResource(R.drawable.grey_background)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}

        })

        etRegisterChildrenCount.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                tvRegisterKidsError.visibility = View.GONE
                etRegisterChildrenCount.setBackgroundResource(R.drawable.grey_background)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}

        })

        register_phone.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                tvRegisterPhoneError.visibility = View.GONE
                register_phone.setBackgroundResource(R.drawable.grey_background)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}

        })

        register_fb_profile.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                tvRegisterFBProfileLinkError.visibility = View.GONE
                register_fb_profile.setBackgroundResource(R.drawable.grey_background)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}

        })

        register_fb_group_join_date.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                tvRegisterFBGroupError.visibility = View.GONE
                llFBGroupLinkDOB.setBackgroundResource(R.drawable.grey_background)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}

        })

        register_income.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                tvRegisterIncomeError.visibility = View.GONE
                register_income.setBackgroundResource(R.drawable.grey_background)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}

        })

        etMeetupCity.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                tvRegisterMeetupCityError.visibility = View.GONE
                etMeetupCity.setBackgroundResource(R.drawable.grey_background)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}

        })

        etMeetupDate.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                tvRegisterMeetupDateError.visibility = View.GONE
                llMeetupDate.setBackgroundResource(R.drawable.grey_background)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}

        })

        etSeminarCity.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                tvRegisterSeminarCityError.visibility = View.GONE
                etSeminarCity.setBackgroundResource(R.drawable.grey_background)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}

        })

        etSeminarDate.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                tvRegisterSeminarDateError.visibility = View.GONE
                llSeminarDate.setBackgroundResource(R.drawable.grey_background)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}

        })

        etCnic.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                tvRegisterCnicError.visibility = View.GONE
                etCnic.setBackgroundResource(R.drawable.grey_background)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}

        })

        etEmployerName.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                tvRegisterEmployerNameError.visibility = View.GONE
                etEmployerName.setBackgroundResource(R.drawable.grey_background)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}

        })

        etBusinessNature.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                tvRegisterBusinessNatureError.visibility = View.GONE
                etBusinessNature.setBackgroundResource(R.drawable.grey_background)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}

        })

        sRegisterCountry.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Only the position is stored; country_id is later derived from it, so the third
                // country in the list goes out as 3.
                selectedCountry = position
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}

        }

        // Besides storing the position, this toggles the follow-up field: position 0 asks for an
        // employer name, positions 1 and 2 ask for business nature. The field being hidden also
        // has its error cleared, so a stale outline does not remain.
        sRegisterOccupation.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                selectedOccupation = position
                when(position) {
                    0 -> {
                        etEmployerName.visibility = View.VISIBLE
                        etBusinessNature.visibility = View.GONE
                        etBusinessNature.setBackgroundResource(R.drawable.grey_background)
                        tvRegisterBusinessNatureError.visibility = View.GONE
                    }
                    1 -> {
                        etBusinessNature.visibility = View.VISIBLE
                        etEmployerName.visibility = View.GONE
                        etEmployerName.setBackgroundResource(R.drawable.grey_background)
                        tvRegisterEmployerNameError.visibility = View.GONE
                    }
                    2 -> {
                        etBusinessNature.visibility = View.VISIBLE
                        etEmployerName.visibility = View.GONE
                        etEmployerName.setBackgroundResource(R.drawable.grey_background)
                        tvRegisterEmployerNameError.visibility = View.GONE
                    }
                    else -> {
                        // Positions from 3 upward hide both follow-up fields, and
                        // validateSecondInputOne requires neither of them.
                        etEmployerName.visibility = View.GONE
                        etBusinessNature.visibility = View.GONE
                        etBusinessNature.setBackgroundResource(R.drawable.grey_background)
                        tvRegisterBusinessNatureError.visibility = View.GONE
                        etEmployerName.setBackgroundResource(R.drawable.grey_background)
                        tvRegisterEmployerNameError.visibility = View.GONE
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}

        }

        sRegisterMaritalStatus.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The position is sent as marital_status_id plus one.
                selectedMaritalStatus = position
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}

        }
    }

    /**
     * Checks every step-one field instead of stopping at the first failure, so all problems show
     * at once. Returns true only if all eight flags pass.
     */
    private fun validateFirstInput(): Boolean {
        if (register_full_name.text.toString().isNotEmpty())
            fullNameCheck = true
        else {
            fullNameCheck = false
            tvRegisterNameError.visibility = View.VISIBLE
            tvRegisterNameError.text = "* missing"
            register_full_name.setBackgroundResource(R.drawable.et_error_outline)
        }

        // Empty and malformed emails get different messages; isValidEmail runs only on non-empty
        // text.
        if (register_email_address.text.toString().isNotEmpty()) {
            if (register_email_address.text.isValidEmail())
                emailCheck = true
            else {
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

        // A password needs at least eight characters, so seven fails with the length message.
        if (register_password.text.toString().isNotEmpty()) {
            if (register_password.text.toString().length >= 8)
                passwordCheck = true
            else {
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

        if (register_confirm_password.text.toString().isNotEmpty()) {
            // a matching confirmation keeps the result of the length check above
            if (register_confirm_password.text.toString() != register_password.text.toString()) {
                passwordCheck = false
                tvRegisterConfirmPasswordError.visibility = View.VISIBLE
                tvRegisterConfirmPasswordError.text = "Password Does Not Match"
                register_confirm_password.setBackgroundResource(R.drawable.et_error_outline)
            }
        } else {
            // A missing confirmation also fails the password flag, so step one cannot pass with
            // only one password field filled.
            passwordCheck = false
            tvRegisterConfirmPasswordError.visibility = View.VISIBLE
            tvRegisterConfirmPasswordError.text = "* missing"
            register_confirm_password.setBackgroundResource(R.drawable.et_error_outline)
        }

        // Only ten characters and a dash are required, which matches what the date dialog writes
        // for a four-digit year; the text is not parsed as a date.
        if (register_dob.text.toString().isNotEmpty()) {
            dobCheck = register_dob.text.toString().length == 10 && register_dob.text.toString()
                .contains("-")
            if (!dobCheck) {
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

        // getItemAtPosition yields null when nothing is selected, such as before the country list
        // has loaded. The null becomes an empty string, so the check fails with Select Country.
        countryCheck =
            sRegisterCountry.getItemAtPosition(sRegisterCountry.selectedItemPosition)?.toString()
                .orEmpty().isNotEmpty()
        if (countryCheck) {
            countryCheck = true
        } else {
            countryCheck = false
            tvRegisterCountryError.visibility = View.VISIBLE
            tvRegisterCountryError.text = "Select Country"
            llCountry.setBackgroundResource(R.drawable.et_error_outline)
        }

        // City only has to be non-empty.
        cityCheck = register_city.text.toString().isNotEmpty()
        if (cityCheck) {
            cityCheck = true
        } else {
            cityCheck = false
            tvRegisterCityError.visibility = View.VISIBLE
            tvRegisterCityError.text = "* missing"
            register_city.setBackgroundResource(R.drawable.et_error_outline)
        }

        // The marital status spinner holds the four fixed entries installed in setupSpinners.
        maritalStatusCheck =
            sRegisterMaritalStatus.getItemAtPosition(sRegisterMaritalStatus.selectedItemPosition)
                .toString().isNotEmpty()
        if (maritalStatusCheck) {
            maritalStatusCheck = true
        } else {
            maritalStatusCheck = false
            tvRegisterMaritalError.visibility = View.VISIBLE
            tvRegisterMaritalError.text = "Select Marital Status"
            llMaritalStatus.setBackgroundResource(R.drawable.et_error_outline)
        }

        // Emptiness is tested on the trimmed text. The number itself must be zero or more, so 0
        // passes as "none".
        if (etRegisterChildrenCount.text.toString().trim().isNotEmpty()) {
            if (etRegisterChildrenCount.text.toString().toInt() >= 0) {
                childrenCountCheck = true
            } else {
                childrenCountCheck = false
                tvRegisterKidsError.visibility = View.VISIBLE
                tvRegisterKidsError.text = "How many kids do you have?(Enter 0 if none)"
                etRegisterChildrenCount.setBackgroundResource(R.drawable.et_error_outline)
            }
        } else {
            childrenCountCheck = false
            tvRegisterKidsError.visibility = View.VISIBLE
            tvRegisterKidsError.text = "* missing"
            etRegisterChildrenCount.setBackgroundResource(R.drawable.et_error_outline)
        }


        return (fullNameCheck && passwordCheck && emailCheck && dobCheck && countryCheck && cityCheck &&
                maritalStatusCheck && childrenCountCheck)
    }

    /**
     * Validates step two the same way as step one, setting each flag and marking every failing
     * field. Returns true only when all nine flags pass.
     */
    private fun validateSecondInputOne(): Boolean {
        if (register_phone.text.toString().isNotEmpty()) {
            // Only an upper length limit is enforced: up to 14 characters passes and 15 fails. The
            // characters themselves are not checked here.
            if (register_phone.text.toString().length <= 14)
                phoneCheck = true
            else {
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

        // isValidUrl runs only on non-empty text, so an empty link gets the missing message rather
        // than the URL message.
        if (register_fb_profile.text.toString().isNotEmpty()) {
            if (register_fb_profile.text.toString().isValidUrl())
                fbProfileLinkCheck = true
            else {
                fbProfileLinkCheck = false
                tvRegisterFBProfileLinkError.visibility = View.VISIBLE
                tvRegisterFBProfileLinkError.text = "Enter Valid URL"
                register_fb_profile.setBackgroundResource(R.drawable.et_error_outline)
            }
        } else {
            fbProfileLinkCheck = false
            tvRegisterFBProfileLinkError.visibility = View.VISIBLE
            tvRegisterFBProfileLinkError.text = "* missing"
            register_fb_profile.setBackgroundResource(R.drawable.et_error_outline)
        }

        // Same ten-characters-with-a-dash rule as the date of birth.
        if (register_fb_group_join_date.text.toString().isNotEmpty()) {
            fbGroupJoinDateCheck =
                register_fb_group_join_date.text.toString().length == 10 && register_fb_group_join_date.text.toString()
                    .contains("-")
            if (!fbGroupJoinDateCheck) {
                tvRegisterFBGroupError.visibility = View.VISIBLE
                tvRegisterFBGroupError.text = "Enter Valid Facebook Group Join Date"
                llFBGroupLinkDOB.setBackgroundResource(R.drawable.et_error_outline)
            }
        } else {
            fbGroupJoinDateCheck = false
            tvRegisterFBGroupError.visibility = View.VISIBLE
            tvRegisterFBGroupError.text = "* missing"
            llFBGroupLinkDOB.setBackgroundResource(R.drawable.et_error_outline)
        }

        // Fails when no occupation is selected, such as before the occupation list has loaded.
        occupationCheck =
            sRegisterOccupation.getItemAtPosition(sRegisterOccupation.selectedItemPosition)
                ?.toString().orEmpty().isNotEmpty()
        if (occupationCheck) {
            occupationCheck = true
        } else {
            occupationCheck = false
            tvRegisterOccupationError.visibility = View.VISIBLE
            tvRegisterOccupationError.text = "Select Occupation"
            llRegisterOccupation.setBackgroundResource(R.drawable.et_error_outline)
        }

        // The required extra field follows the same position split the occupation listener uses to
        // show fields, so only a visible field can block this step.
        if (selectedOccupation == 0) {
            if (etEmployerName.text.toString().isNotEmpty()) {
                selectedOccupationCheck = true
            } else {
                selectedOccupationCheck = false
                tvRegisterEmployerNameError.visibility = View.VISIBLE
                tvRegisterEmployerNameError.text = "* missing"
                etEmployerName.setBackgroundResource(R.drawable.et_error_outline)
            }
        } else if (selectedOccupation == 1) {
            if (etBusinessNature.text.toString().isNotEmpty()) {
                selectedOccupationCheck = true
            } else {
                selectedOccupationCheck = false
                tvRegisterBusinessNatureError.visibility = View.VISIBLE
                tvRegisterBusinessNatureError.text = "Enter Business Nature"
                etBusinessNature.setBackgroundResource(R.drawable.et_error_outline)
            }
        } else if (selectedOccupation == 2) {
            if (etBusinessNature.text.toString().isNotEmpty()) {
                selectedOccupationCheck = true
            } else {
                selectedOccupationCheck = false
                tvRegisterBusinessNatureError.visibility = View.VISIBLE
                tvRegisterBusinessNatureError.text = "Enter Business Nature"
                etBusinessNature.setBackgroundResource(R.drawable.et_error_outline)
            }
        } else {
            // Positions from 3 upward need no extra text.
            selectedOccupationCheck = true
        }

        // Income only has to be non-empty and is sent as typed.
        incomeCheck = register_income.text.toString().isNotEmpty()
        if (incomeCheck) {
            incomeCheck = true
        } else {
            incomeCheck = false
            tvRegisterIncomeError.visibility = View.VISIBLE
            tvRegisterIncomeError.text = "* missing"
            register_income.setBackgroundResource(R.drawable.et_error_outline)
        }

        // Seminar details are checked only when Yes was chosen. If either city or date is empty,
        // both get error marks, including the one that is filled. When both are present, only the
        // date format is checked.
        if (seminarAttended == 1) {
            if (etSeminarCity.text.toString().isNotEmpty() && etSeminarDate.text.toString()
                    .isNotEmpty()
            ) {
                seminarAttendedCheck =
                    etSeminarDate.text.toString().length == 10 && etSeminarDate.text.toString()
                        .contains("-")
                if (!seminarAttendedCheck) {
                    tvRegisterSeminarDateError.visibility = View.VISIBLE
                    tvRegisterSeminarDateError.text = "Enter valid date"
                    llSeminarDate.setBackgroundResource(R.drawable.et_error_outline)
                }
            } else {
                seminarAttendedCheck = false
                tvRegisterSeminarCityError.visibility = View.VISIBLE
                tvRegisterSeminarCityError.text = "missing"
                etSeminarCity.setBackgroundResource(R.drawable.et_error_outline)
                tvRegisterSeminarDateError.visibility = View.VISIBLE
                tvRegisterSeminarDateError.text = "* missing"
                llSeminarDate.setBackgroundResource(R.drawable.et_error_outline)
            }
        }
        // With No chosen, the hidden details are ignored and the flag passes.
        if (seminarAttended == 0) {
            seminarAttendedCheck = true
        }

        // Meetup details follow the same rules as the seminar block.
        if (meetupAttended == 1) {
            if (etMeetupCity.text.toString().isNotEmpty() && etMeetupDate.text.toString()
                    .isNotEmpty()
            ) {
                meetupAttendedCheck =
                    etMeetupDate.text.toString().length == 10 && etMeetupDate.text.toString()
                        .contains("-")

                if (!meetupAttendedCheck) {
                    tvRegisterMeetupDateError.visibility = View.VISIBLE
                    tvRegisterMeetupDateError.text = "Enter Valid Date"
                    llMeetupDate.setBackgroundResource(R.drawable.et_error_outline)
                }
            } else {
                meetupAttendedCheck = false
                tvRegisterMeetupCityError.visibility = View.VISIBLE
                tvRegisterMeetupCityError.text = "* missing"
                etMeetupCity.setBackgroundResource(R.drawable.et_error_outline)
                tvRegisterMeetupDateError.visibility = View.VISIBLE
                tvRegisterMeetupDateError.text = "* missing"
                llMeetupDate.setBackgroundResource(R.drawable.et_error_outline)
            }
        }
        if (meetupAttended == 0) {
            meetupAttendedCheck = true
        }

        // CNIC must be exactly 13 characters; 12 or 14 fails with the valid CNIC message, and the
        // characters themselves are not checked.
        if (etCnic.text.toString().isNotEmpty()) {
            cnicCheck = etCnic.text.toString().length == 13
            if(cnicCheck){
                cnicCheck = true
            }else {
                cnicCheck = false
                tvRegisterCnicError.visibility = View.VISIBLE
                tvRegisterCnicError.text = "Enter valid CNIC"
                etCnic.setBackgroundResource(R.drawable.et_error_outline)
            }
        } else {
            cnicCheck = false
            tvRegisterCnicError.visibility = View.VISIBLE
            tvRegisterCnicError.text = "* missing"
            etCnic.setBackgroundResource(R.drawable.et_error_outline)
        }

        // Every flag was computed above before this line, so the order of the conjunction changes
        // nothing and all step-two errors appear together.
        return (phoneCheck && fbGroupJoinDateCheck && fbProfileLinkCheck && occupationCheck && selectedOccupationCheck && incomeCheck && seminarAttendedCheck && meetupAttendedCheck && cnicCheck)
    }

    /**
     * A null view or an id not listed here does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // Next leaves step one only if it validates. It then swaps the step containers and
            // scrolls to the top, so step two starts in view.
            R.id.next_btn -> {
                if (validateFirstInput()) {
                    register_first_step.visibility = View.GONE
                    register_second_step.visibility = View.VISIBLE
                    register_scroll.smoothScrollTo(0, 0)
                }
            }
            // Goes through the overridden onBackPressed, so from step two this returns to step one
            // instead of closing the screen.
            R.id.register_back -> {
                onBackPressed()
            }
            // The field and its icon open the same dialog; the case numbers passed here and below
            // are the ones described at datePickerDialog.
            R.id.register_dob -> {
                datePickerDialog(0)
            }
            R.id.ivDOB -> {
                datePickerDialog(0)
            }
            // Step one is not rechecked here. Its fields are only reachable by going back, and
            // returning to step two requires Next, which validates them again.
            R.id.btnRegister -> {
                if (validateSecondInputOne()) {
                    // Builds the request body as plain strings. Spinner positions become ids by
                    // adding one, so the first occupation is sent as 1, and attendance goes as 0
                    // or 1. Fields hidden by the current choices, such as business nature when an
                    // employer is asked for, are still sent with whatever text they hold.
                    val params = mapOf<String, String>(
                        Pair("name", register_full_name.text.toString()),
                        Pair("email", register_email_address.text.toString()),
                        Pair("password", register_password.text.toString()),
                        Pair("date_of_birth", register_dob.text.toString()),
                        Pair("marital_status_id", (selectedMaritalStatus + 1).toString()),
                        Pair("phone_number", register_phone.text.toString()),
                        Pair("kids", etRegisterChildrenCount.text.toString()),
                        Pair("fb_profile_link", register_fb_profile.text.toString()),
                        Pair(
                            "facebook_group_joining_date",
                            register_fb_group_join_date.text.toString()
                        ),
                        Pair("occupation_id", (selectedOccupation + 1).toString()),
                        Pair("country_id", (selectedCountry + 1).toString()),
                        Pair("city", register_city.text.toString()),
                        Pair("monthly_income", register_income.text.toString()),
                        Pair("cnic", etCnic.text.toString()),
                        Pair("meetup_attended", meetupAttended.toString()),
                        Pair("seminar_attended", seminarAttended.toString()),
                        Pair("business_nature", etBusinessNature.text.toString()),
                        Pair("employer_name", etEmployerName.text.toString()),
                        Pair("seminar_location", etSeminarCity.text.toString()),
                        Pair("seminar_date", etSeminarDate.text.toString()),
                        Pair("meetup_location", etMeetupCity.text.toString()),
                        Pair("meetup_date", etMeetupDate.text.toString())
                    )

                    // The reply comes back through the registration observer to
                    // consumeRegistrationResponse.
                    registerViewModel.hitRegistrationApi(params)
                }
            }
            R.id.ivFBGroupLinkDOB -> {
                datePickerDialog(1)
            }
            R.id.register_fb_group_join_date -> {
                datePickerDialog(1)
            }
            R.id.etMeetupDate -> {
                datePickerDialog(2)
            }
            R.id.ivMeetupDate -> {
                datePickerDialog(2)
            }
            R.id.ivSeminarDate -> {
                datePickerDialog(3)
            }
            R.id.etSeminarDate -> {
                datePickerDialog(3)
            }

        }
    }

    /**
     * Leaving step two shows step one again with its entered values kept. Only from step one does
     * the base back behaviour finish the activity.
     */
    override fun onBackPressed() {
        if (register_first_step.visibility == View.VISIBLE)
            super.onBackPressed()
        else {
            register_first_step.visibility = View.VISIBLE
            register_second_step.visibility = View.GONE
        }
    }

    /**
     * Appends each country name in response order and installs a new adapter. Position i in the
     * spinner then lines up with the i-th country, which is what country_id relies on.
     */
    private fun setupCountrySpinnerData(arraySpinner: ArrayList<GetRegistrationDataResponseCountry>) {

        for (country in arraySpinner) {
            countryList.add(country.name)
        }

        val spinnerCountry = ArrayAdapter(
            this,
            R.layout.spinner_custom_item,
            countryList
        )

        // The drop-down uses the platform's standard item layout while the closed spinner shows
        // spinner_custom_item.
        spinnerCountry.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        sRegisterCountry.adapter = spinnerCountry
    }

    /**
     * Same as for countries: names are appended in response order, so occupation_id and the 0, 1
     * and 2 position rules follow that order.
     */
    private fun setupOccupationSpinnerData(arraySpinner: List<GetRegistrationDataResponseOccupation>) {

        for (occupation in arraySpinner) {
            occupationList.add(occupation.name)
        }

        val spinnerOccupation = ArrayAdapter(
            this,
            R.layout.spinner_custom_item,
            occupationList
        )
        spinnerOccupation.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        sRegisterOccupation.adapter = spinnerOccupation
    }

    /**
     * Drives the progress bar and screen lock from the request state. LOADING locks the window and
     * shows the bar, SUCCESS and ERROR undo both, and only SUCCESS renders. A null reply has a
     * null status and falls into the empty else branch. On SUCCESS, data is expected to be
     * present.
     */
    private fun consumeGetRegistrationDataResponse(apiResponse: ApiResponse<GetRegistrationDataResponse>?) {
        when (apiResponse?.status) {
            Status.LOADING -> {
                disableScreen(window)
                registerpbLogin.visibility = View.VISIBLE
            }
            Status.SUCCESS -> {
                enableScreen(window)
                registerpbLogin.visibility = View.GONE
                renderGetRegistrationDataSuccessResponse(apiResponse.data!!)
            }
            // An error only releases the screen; no message is shown from here.
            Status.ERROR -> {
                enableScreen(window)
                registerpbLogin.visibility = View.GONE
            }
            else -> {}
        }
    }

    /**
     * Fills the spinners only when the reply is not flagged as an error. An exception from either
     * setup method is shown as a toast, and if the country step throws, the occupation spinner is
     * not filled.
     */
    private fun renderGetRegistrationDataSuccessResponse(response: GetRegistrationDataResponse) {
        if (!response.isError) {
            try {
                setupCountrySpinnerData(response.countries)
                setupOccupationSpinnerData(response.occupations)
            } catch (e: Exception) {
                this.toast(e.message.toString())
            }
        }
    }

    /**
     * Same state handling as the registration data reply, but SUCCESS leads to
     * renderRegistrationSuccessResponse.
     */
    private fun consumeRegistrationResponse(apiResponse: ApiResponse<RegisterResponse>?) {
        when (apiResponse?.status) {
            Status.LOADING -> {
                disableScreen(window)
                registerpbLogin.visibility = View.VISIBLE
            }
            Status.SUCCESS -> {
                enableScreen(window)
                registerpbLogin.visibility = View.GONE
                renderRegistrationSuccessResponse(apiResponse.data!!)
            }
            Status.ERROR -> {
                enableScreen(window)
                registerpbLogin.visibility = View.GONE
            }
            else -> {}
        }
    }

    /**
     * On a reply without the error flag, this shows the server message, opens LoginActivity with
     * the clear-top and clear-task flags, and finishes this screen. A flagged reply only shows its
     * message and leaves the form filled in for another try.
     */
    private fun renderRegistrationSuccessResponse(response: RegisterResponse) {
        if (!response.isError) {
            try {
                this.toast(response.message.toString())
                val intent = Intent(this, LoginActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                finish()
            } catch (e: Exception) {
                this.toast(e.message.toString())
            }
        } else {
            this.toast(response.message.toString())
        }
    }

    /**
     * Adds nothing beyond the base implementation.
     */
    override fun onResume() {
        super.onResume()
    }
}
