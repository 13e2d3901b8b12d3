/*
 * One screen edits several profile sections, chosen by the "type" extra. getIntentData fills
 * either the rows or the seminar block from extras. saveProfile turns the current fields into a
 * params map for that type, and EditProfileViewModel sends it with the stored token. The map stays
 * in the params field until the response arrives, so renderEditProfileResponse can merge the same
 * keys into the stored user JSON. For list-backed types, setupListSpinner swaps a text field for a
 * spinner and records the list's ids, so a spinner position can be turned back into an id.
 */
package com.ec.ecdashboard.activities

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ec.ecdashboard.ApplicationClass
import com.ec.ecdashboard.R
import com.ec.ecdashboard.activities.viewmodels.EditProfileViewModel
import com.ec.ecdashboard.network.api.ApiResponse
import com.ec.ecdashboard.network.api.Status
import com.ec.ecdashboard.network.response.EditProfileResponse
import com.ec.ecdashboard.utilities.CONTACT_INFO
import com.ec.ecdashboard.utilities.COUNTRY_INFO
import com.ec.ecdashboard.utilities.MARITAL_INFO
import com.ec.ecdashboard.utilities.NAME_INFO
import com.ec.ecdashboard.utilities.OCCUPATION_INFO
import com.ec.ecdashboard.utilities.SAMINAR_INFO
import com.ec.ecdashboard.utilities.SOCIAL_INFO
import com.ec.ecdashboard.utilities.SharedPrefsHelper
import com.ec.ecdashboard.utilities.ViewModelFactory
import com.ec.ecdashboard.utilities.disableScreen
import com.ec.ecdashboard.utilities.enableScreen
import com.ec.ecdashboard.utilities.isValidEmail
import com.ec.ecdashboard.utilities.toast
import com.google.gson.JsonParser
import kotlinx.android.synthetic.main.activity_edit_profile.*
import javax.inject.Inject

/**
 * Edits the section of MyProfileActivity it is opened for ("type" extra): rows title_n/data_n, a
 * list (country, marital status, occupation) picked by id, or the seminar and meetup section.
 */
class EditProfile : AppCompatActivity(), View.OnClickListener {

    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var editProfileViewModel: EditProfileViewModel

    /**
     * Set once in getIntentData. saveProfile uses it to pick which keys to send, and a type it
     * does not know sends nothing.
     */
    private var type: String? = null
    /**
     * Ids of the spinner's items, in the same order as its labels, so position i stands for
     * listIds[i].
     */
    private var listIds = listOf<Int>()
    /**
     * The id the screen was opened with. listValue falls back to it when the spinner position has
     * no matching id.
     */
    private var listId = 0
    /**
     * The last map sent. It is read back after a successful response to update the saved user, so
     * it must not change between sending and the response.
     */
    private var params = mapOf<String, String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ApplicationClass.getAppComponent(this).doInjection(this)
        setContentView(R.layout.activity_edit_profile)
        editProfileViewModel =
            ViewModelProvider(this, viewModelFactory).get(EditProfileViewModel::class.java)
        editProfileViewModel.getEditProfileDataResponse().observe(this, Observer {
            consumeEditProfileResponse(it)
        })
        getIntentData()
        ivEditProfileBack.setOnClickListener(this)
        tvEditProfileSave.setOnClickListener(this)
    }

    private fun getIntentData() {
        type = intent.getStringExtra("type")
        // The seminar section hides the row layout and returns early, so the title/data rows and
        // spinners are never set up for it.
        if (type == SAMINAR_INFO) {
            llEditRows.visibility = View.GONE
            llEditSeminar.visibility = View.VISIBLE
            cbEditSeminar.isChecked = intent.getBooleanExtra("data_seminar_check", false)
            etEditSeminarDate.setText(intent.getStringExtra("data_seminar_attended_date"))
            etEditSeminarLocation.setText(intent.getStringExtra("data_seminar_attended_location"))
            cbEditMeetup.isChecked = intent.getBooleanExtra("data_meetup_check", false)
            etEditMeetupDate.setText(intent.getStringExtra("data_meetup_attended_date"))
            etEditMeetupLocation.setText(intent.getStringExtra("data_meetup_attended_location"))
            return
        }
        tvEditTitle1.text = intent.getStringExtra("title_1")
        etEditData1.setText(intent.getStringExtra("data_1"))
        tvEditTitle2.text = intent.getStringExtra("title_2")
        etEditData2.setText(intent.getStringExtra("data_2"))
        // Only sections that pass "title_3" show a third row. COUNTRY_INFO reads etEditData3 as
        // the city when saving.
        if (intent.hasExtra("title_3")) {
            tvEditTitle3.text = intent.getStringExtra("title_3")
            etEditData3.setText(intent.getStringExtra("data_3"))
        } else {
            llEditRow3.visibility = View.GONE
        }
        // Country replaces row 2, while marital status and occupation replace row 1. The lists
        // come from the shared lists on DashboardActivity, so they hold whatever that screen
        // loaded into them.
        when (type) {
            COUNTRY_INFO -> setupListSpinner(spEditData2, etEditData2,
                DashboardActivity.countryList.map { it.id to it.name }, intent.getIntExtra("country_id", 0))
            MARITAL_INFO -> setupListSpinner(spEditData1, etEditData1,
                DashboardActivity.maritalList.map { it.id to it.name }, intent.getIntExtra("marital_id", 0))
            OCCUPATION_INFO -> setupListSpinner(spEditData1, etEditData1,
                DashboardActivity.occupationList.map { it.id to it.name }, intent.getIntExtra("occupation_id", 0))
        }
    }

    /**
     * The list row shows a spinner in place of its text field; the saved value is the chosen id,
     * or the id the screen was opened with while the dashboard lists are empty.
     */
    private fun setupListSpinner(spinner: Spinner, editText: EditText, items: List<Pair<Int, String>>, selectedId: Int) {
        listIds = items.map { it.first }
        listId = selectedId
        editText.visibility = View.GONE
        spinner.visibility = View.VISIBLE
        val adapter = ArrayAdapter(this, R.layout.spinner_custom_item, items.map { it.second })
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.adapter = adapter
        // indexOf gives -1 for an id that is not in the list, and coerceAtLeast(0) then selects
        // the first item. Example: ids [4, 7, 9] with selectedId 7 selects position 1, while
        // selectedId 5 selects position 0.
        spinner.setSelection(listIds.indexOf(selectedId).coerceAtLeast(0))
    }

    /**
     * getOrElse returns listId when the position is outside listIds. For example, an empty spinner
     * reports INVALID_POSITION (-1), so the id the screen was opened with is sent.
     */
    private fun listValue(spinner: Spinner) = "${listIds.getOrElse(spinner.selectedItemPosition) { listId }}"

    private fun saveProfile() {
        val data1 = etEditData1.text.toString()
        val data2 = etEditData2.text.toString()
        // Each branch builds the field names for its section. Only NAME_INFO validates its input.
        // A failed check or an unknown type returns before params is replaced and before any
        // request.
        params = when (type) {
            NAME_INFO -> {
                if (data1.isEmpty() || !isValidEmail(data2)) {
                    toast(this, "Enter a name and a valid email address")
                    return
                }
                mapOf("name" to data1, "email" to data2)
            }
            COUNTRY_INFO -> mapOf("date_of_birth" to data1, "country_id" to listValue(spEditData2),
                "city" to etEditData3.text.toString())
            CONTACT_INFO -> mapOf("phone_number" to data1, "whatsapp_number" to data2)
            MARITAL_INFO -> mapOf("marital_status_id" to listValue(spEditData1), "kids" to data2)
            SOCIAL_INFO -> mapOf("fb_profile_link" to data1, "facebook_group_joining_date" to data2)
            OCCUPATION_INFO -> mapOf("occupation_id" to listValue(spEditData1), "monthly_income" to data2)
            // An unchecked box sends empty strings for its date and location, whatever text is in
            // those fields.
            SAMINAR_INFO -> mapOf(
                "seminar_date" to if (cbEditSeminar.isChecked) etEditSeminarDate.text.toString() else "",
                "seminar_location" to if (cbEditSeminar.isChecked) etEditSeminarLocation.text.toString() else "",
                "meetup_date" to if (cbEditMeetup.isChecked) etEditMeetupDate.text.toString() else "",
                "meetup_location" to if (cbEditMeetup.isChecked) etEditMeetupLocation.text.toString() else ""
            )
            else -> return
        }
        editProfileViewModel.hitEditProfileDataApi("${sharedPrefsHelper.get("ec_user_token", "")}", params)
    }

    private fun consumeEditProfileResponse(apiResponse: ApiResponse<EditProfileResponse>?) {
        when (apiResponse?.status) {
            Status.LOADING -> {
                disableScreen(window)
                rlPbEditProfile.visibility = View.VISIBLE
            }
            Status.SUCCESS -> {
                enableScreen(window)
                rlPbEditProfile.visibility = View.GONE
                renderEditProfileResponse(apiResponse.data!!)
            }
            Status.ERROR -> {
                enableScreen(window)
                rlPbEditProfile.visibility = View.GONE
                Log.i("CHECKK", "${apiResponse.error}")
            }
        }
    }

    private fun renderEditProfileResponse(response: EditProfileResponse) {
        Log.i("CHECKK", response.toString())
        toast(this, response.message)
        // check is the response's isError. On success the saved fields go into the stored user as
        // well, and MyProfileActivity reloads the profile when it resumes.
        if (!response.check) {
            try {
                // The stored user string is parsed as a JSON object. Each saved key is then added
                // or overwritten as a string property, so ids such as "country_id" are stored as
                // text.
                val user = JsonParser.parseString("${sharedPrefsHelper.getUserData()}").asJsonObject
                params.forEach { (key, value) -> user.addProperty(key, value) }
                sharedPrefsHelper.saveUserData(user.toString())
            } catch (e: Exception) {
                Log.i("CHECKK", "${e.message}")
            }
            finish()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivEditProfileBack -> finish()
            R.id.tvEditProfileSave -> saveProfile()
        }
    }
}
