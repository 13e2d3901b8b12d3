/*
 * Shows the signed-in user's profile and lets them open editors for each section. onCreate injects
 * dependencies, decodes the stored user record, registers an observer on ProfileViewModel and
 * requests profile data with the saved token; onResume and refreshPage request it again. Each
 * ApiResponse drives the shimmer placeholder: success fills the views from ProfileData, using the
 * country, marital and occupation lists held on DashboardActivity, while any error other than
 * IOException wipes Realm and shared preferences and restarts at onboarding. Edit buttons copy the
 * displayed labels and values into Intent extras for EditProfile, and the privacy row opens a
 * bottom sheet.
 */
package com.ec.ecdashboard.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.ec.ecdashboard.ApplicationClass
import com.ec.ecdashboard.R
import com.ec.ecdashboard.activities.viewmodels.ProfileViewModel
import com.ec.ecdashboard.fragments.PrivacyBottomSheetFragment
import com.ec.ecdashboard.model.IntentParams
import com.ec.ecdashboard.network.api.ApiResponse
import com.ec.ecdashboard.network.api.Status
import com.ec.ecdashboard.network.response.GetProfileDataResponse
import com.ec.ecdashboard.network.response.LoginResponseUser
import com.ec.ecdashboard.network.response.ProfileData
import com.ec.ecdashboard.utilities.CONTACT_INFO
import com.ec.ecdashboard.utilities.COUNTRY_INFO
import com.ec.ecdashboard.utilities.MARITAL_INFO
import com.ec.ecdashboard.utilities.NAME_INFO
import com.ec.ecdashboard.utilities.OCCUPATION_INFO
import com.ec.ecdashboard.utilities.SAMINAR_INFO
import com.ec.ecdashboard.utilities.SOCIAL_INFO
import com.ec.ecdashboard.utilities.GlideHelper
import com.ec.ecdashboard.utilities.SharedPrefsHelper
import com.ec.ecdashboard.utilities.ViewModelFactory
import com.google.gson.Gson

import io.realm.Realm

import kotlinx.android.synthetic.main.activity_my_profile.*

import java.io.IOException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

import javax.inject.Inject

class MyProfileActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Opened in onCreate from the default configuration; in the shown code it is used only by the
     * error path to delete every stored object.
     */
    lateinit var realm: Realm

    /**
     * Stored user JSON from SharedPrefsHelper; the string template turns whatever getUserData
     * returns into text before Gson decodes it into obj.
     */
    private lateinit var json: String
    private lateinit var obj: LoginResponseUser
    /**
     * Last successful profile payload, kept so onClick can send ids and seminar/meetup fields that
     * the screen does not show as text. It stays null until the first SUCCESS, and then every
     * profileData-based extra is null and gets dropped by the type dispatch in onClick.
     */
    private var profileData: ProfileData? = null
    private val gson = Gson()

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Created in setupViewModel; onResume and refreshPage call it, so setupViewModel must have run
     * first, which onCreate guarantees before onResume.
     */
    lateinit var profileViewModel: ProfileViewModel

    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_profile)

        ApplicationClass.getAppComponent(this).doInjection(this)

        // Publishes this activity through the companion so code without a reference to it can
        // reach it, for example to call refreshPage.
        myinstance = this

        realm = Realm.getDefaultInstance()
        json = "${sharedPrefsHelper.getUserData()}"
        obj = gson.fromJson(json, LoginResponseUser::class.java)

        setupViewModel()
        setClickListeners()


    }

    /**
     * The observer is registered before the request is sent, so the LOADING, SUCCESS and ERROR
     * values that follow reach consumeProfileDataResponse, delivered only while this activity's
     * lifecycle is at least started.
     */
    fun setupViewModel() {
        profileViewModel = ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java)
        profileViewModel.profileDataResponse().observe(this@MyProfileActivity, Observer {
            consumeProfileDataResponse(it)
        })

        // Reads the token stored under "ec_user_token", with an empty-string default, and passes
        // it as text; the result comes back only through the observer above.
        profileViewModel.hitProfileDataApi("${sharedPrefsHelper.get("ec_user_token", "")}")


    }

    /**
     * Maps each response state to the screen: a null response gives a null status and falls into
     * the empty else branch, so nothing changes.
     */
    private fun consumeProfileDataResponse(apiResponse: ApiResponse<GetProfileDataResponse>?) {

        when (apiResponse?.status) {
            Status.LOADING -> {
                // The shimmer keeps running until a SUCCESS or ERROR state hides and stops it.
                sflMyProfile.startShimmerAnimation()
            }
            Status.SUCCESS -> {
                sflMyProfile.visibility = View.GONE
                llMyProfileScreen.visibility = View.VISIBLE
                sflMyProfile.stopShimmerAnimation()
                // The !! asserts that a SUCCESS always carries data; a SUCCESS with null data
                // would throw here.
                renderGetProfileDataSuccessResponse(apiResponse.data!!)
            }

            Status.ERROR -> {
                sflMyProfile.visibility = View.GONE
                sflMyProfile.stopShimmerAnimation()
                Log.i("CHECKK", "${apiResponse.error}")
                // An IOException only hides the shimmer and keeps the stored session, so the user
                // stays signed in; the content layout keeps its current visibility.
                if (apiResponse.error is IOException) return

                // Any other ERROR status logs the user out. It wipes every Realm object and all shared
                // preferences before opening onboarding, so the next screen starts with no stored
                // session or token.
                realm.beginTransaction()
                realm.deleteAll()
                realm.commitTransaction()
                sharedPrefsHelper.clearData()
                // Back to onboarding on a fresh task
                val intent = Intent(this, OnboardingActivity::class.java)
                // NEW_TASK with CLEAR_TASK removes this activity and the rest of its task, so Back
                // cannot return to a profile screen after the data was wiped.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
            }
            else -> {}
        }
    }

    /**
     * A payload flagged isError leaves every view as it was. Any exception while filling views is
     * swallowed: for example, a date_of_birth that fails to parse throws before any view is set,
     * so the screen keeps its earlier text.
     */
    private fun renderGetProfileDataSuccessResponse(response: GetProfileDataResponse) {
        Log.i("CHECKK", "${response}")
        if (!response.isError) {
            try {
                // profileData is assigned before rendering, so onClick sees the new ids even if
                // rendering then throws partway through.
                profileData = response.data
                setupGetApiProfileData(response?.data)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Parses date_of_birth and formats it back with the same "yyyy-MM-dd" pattern, which
     * normalises the text. The default lenient parser accepts "1990-3-7" and prints "1990-03-07",
     * ignores trailing text so "1990-03-07 10:00:00" becomes "1990-03-07", and rolls "1990-13-01"
     * over to "1991-01-01". A null obj or an unparsable date throws before any view is touched.
     */
    private fun setupGetApiProfileData(obj: ProfileData?){

        val pattern = "yyyy-MM-dd"
        val simpleDateFormat: DateFormat = SimpleDateFormat(pattern)
        val dateString = obj!!.date_of_birth
        val date = simpleDateFormat.parse(dateString) as Date
        val outputpattern = "yyyy-MM-dd"
        val simpleDateFormat1 = SimpleDateFormat(outputpattern)
        val manageEditDataDate = simpleDateFormat1.format(date)


        // Whether a seminar is shown depends on seminar_date, but the text shown is
        // seminar_location; a null date gives "No", and a present date with a null location shows
        // empty text.
        if(obj?.seminar_date != null){
            data_saminar.text = obj?.seminar_location
        }
        else{
            data_saminar.text = "No"
        }

        if(obj?.meetup_date != null){
            data_meetup.text = obj?.meetup_location
        }
        else{
            data_meetup.text = "No"
        }

        tvProfileUsername.text = obj?.name
        data_full_name.text =  obj.name
        data_email.text = obj.email
        data_dob.text =  manageEditDataDate


        // Linear search of the shared country list for the profile's country_id. If the list is
        // empty or no id matches, data_country keeps its previous text; if several entries share
        // the id, the last one wins.
        for((index, country) in DashboardActivity.countryList.withIndex()){
            country
            if(DashboardActivity.countryList[index].id == obj?.country_id){
                data_country.text =  DashboardActivity.countryList[index].name
            }
        }

        data_city.text =  obj.city
        data_phone.text =  obj.phone_number
        // The number is turned into text only when present; null leaves the view empty.
        data_whatsapp.text =  obj.whatsapp_number?.toString()


        // Same lookup as for country: marital_status_id is matched against
        // DashboardActivity.maritalList, and without a match the old text remains.
        for((index, maritalStatus) in DashboardActivity.maritalList.withIndex()){
            maritalStatus
            if(DashboardActivity.maritalList[index].id == obj?.marital_status_id){
                data_marital_status.text =  DashboardActivity.maritalList[index].name
            }
        }
        data_kids.text =  obj.kids
        data_profile_link.text =  obj.fb_profile_link


        // occupation_id is resolved the same way against DashboardActivity.occupationList.
        for((index, occupation) in DashboardActivity.occupationList.withIndex()){
            occupation
            if(DashboardActivity.occupationList[index].id == obj.occupation_id){
                data_occupation.text =  DashboardActivity.occupationList[index].name
            }
        }
        // Null and empty income are both written as an empty string, so stale text from an earlier
        // load is cleared.
        if(obj?.monthly_income.isNullOrEmpty()){
            data_income.text = ""
        }
        else{
            data_income.text = obj.monthly_income
        }

        // Passes the photo URL and the profile_img drawable to GlideHelper.loadFull for the
        // profile_img view.
        profile_img.let { GlideHelper.loadFull(it,  obj.photo_url, R.drawable.profile_img) }


        // privacy 1 selects the lock icon and private labels, and 0 selects the globe and public
        // labels; any other value or null leaves the privacy row as it was.
        if(obj?.privacy == 1){
            var img:ImageView = findViewById(R.id.ivPrivacyImg)
            img.setImageResource(R.drawable.privacy_lock)

            tvPrivacyName.setText("Private Account")
            tvPrivacyDescription.setText("Only me")
        }
        if(obj?.privacy == 0){
            var img:ImageView = findViewById(R.id.ivPrivacyImg)
            img.setImageResource(R.drawable.privacy_globe)

            tvPrivacyName.setText("Public Account")
            tvPrivacyDescription.setText("Detail view able to fellow members")
        }
        // The joining date uses the same parse-and-format normalisation as date of birth, reusing
        // simpleDateFormat. When it is absent the view keeps its old text, unlike seminar and
        // meetup, which fall back to "No".
        if(obj?.facebook_group_joining_date != null){
            val dateString = obj!!.facebook_group_joining_date
            val date = simpleDateFormat.parse(dateString) as Date
            val outputpattern = "yyyy-MM-dd"
            val simpleDateFormat1 = SimpleDateFormat(outputpattern)
            val manageEditDataDate = simpleDateFormat1.format(date)

            data_fb_group.text =  manageEditDataDate
        }
    }










    /**
     * Fills the same views from a LoginResponseUser instead of ProfileData. It never touches the
     * privacy row, writes monthly_income without the empty check, and sets the Facebook group date
     * before the other fields; the date handling matches setupGetApiProfileData.
     */
    private fun setupProfileView(obj: LoginResponseUser) {

        val pattern = "yyyy-MM-dd"
        val simpleDateFormat: DateFormat = SimpleDateFormat(pattern)
        val dateString = obj!!.date_of_birth
        val date = simpleDateFormat.parse(dateString) as Date

        val outputpattern = "yyyy-MM-dd"
        val simpleDateFormat1 = SimpleDateFormat(outputpattern)
        val manageEditDataDate = simpleDateFormat1.format(date)

        if(obj?.facebook_group_joining_date != null){
            val dateString = obj!!.facebook_group_joining_date
            val date = simpleDateFormat.parse(dateString) as Date

            val outputpattern = "yyyy-MM-dd"
            val simpleDateFormat1 = SimpleDateFormat(outputpattern)
            val manageEditDataDate = simpleDateFormat1.format(date)

            data_fb_group.text =  manageEditDataDate
        }



        if(obj?.seminar_date != null){
            data_saminar.text = obj?.seminar_location
        }
        else{
            data_saminar.text = "No"
        }

        if(obj?.meetup_date != null){
            data_meetup.text = obj?.meetup_location
        }
        else{
            data_meetup.text = "No"
        }

        tvProfileUsername.text = obj?.name
        data_full_name.text =  obj.name
        data_email.text = obj.email
        data_dob.text =  manageEditDataDate

        for((index, country) in DashboardActivity.countryList.withIndex()){
            country
            if(DashboardActivity.countryList[index].id == obj?.country_id){
                data_country.text =  DashboardActivity.countryList[index].name
            }
        }

        data_city.text =  obj.city
        data_phone.text =  obj.phone_number
        data_whatsapp.text =  obj.whatsapp_number?.toString()


        for((index, maritalStatus) in DashboardActivity.maritalList.withIndex()){
            maritalStatus
            if(DashboardActivity.maritalList[index].id == obj?.marital_status_id){
                data_marital_status.text =  DashboardActivity.maritalList[index].name
            }
        }



        data_kids.text =  obj.kids
        data_profile_link.text =  obj.fb_profile_link


        for((index, occupation) in DashboardActivity.occupationList.withIndex()){
            occupation
            if(DashboardActivity.occupationList[index].id == obj.occupation_id){
                data_occupation.text =  DashboardActivity.occupationList[index].name
            }
        }

        data_income.text = obj.monthly_income
        profile_img.let { GlideHelper.loadFull(it,  obj.photo_url, R.drawable.profile_img) }
    }

    /**
     * All edit controls and the privacy row share this activity as their listener, so every tap
     * lands in onClick and is told apart by view id.
     */
    private fun setClickListeners() {
        edit_name_info.setOnClickListener(this)
        edit_country_info.setOnClickListener(this)
        edit_contact_info.setOnClickListener(this)
        edit_marital_Status.setOnClickListener(this)
        edit_social_info.setOnClickListener(this)
        edit_income.setOnClickListener(this)
        edit_saminar.setOnClickListener(this)
        llPrivacyChange.setOnClickListener(this)
    }

    /**
     * Requests the profile every time the activity returns to the foreground, so changes made in
     * EditProfile appear on return; the response takes the same observer path as the first load.
     */
    override fun onResume() {
        super.onResume()
        profileViewModel.hitProfileDataApi("${sharedPrefsHelper.get("ec_user_token", "")}")

    }

    /**
     * Each edit branch builds IntentParams with a "type" constant and title_n/data_n pairs read
     * from the TextViews on screen, so EditProfile receives what is displayed rather than
     * profileData. The when on item.value picks the typed putExtra overload; null values and types
     * other than Int, Float, Double, String and Boolean add no extra.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.edit_name_info -> {
                val params = arrayListOf<IntentParams>()
                params.add(IntentParams("type", NAME_INFO))
                // title_n carries a section label and data_n its current value; the name section
                // sends two pairs, full name then email.
                params.add(IntentParams("title_1", title_full_name.text.toString()))
                params.add(IntentParams("data_1", data_full_name.text.toString()))
                params.add(IntentParams("title_2", title_email.text.toString()))
                params.add(IntentParams("data_2", data_email.text.toString()))
                val intent = Intent(this, EditProfile::class.java)
                for (item in params) {
                    when (item.value) {
                        is Int -> intent.putExtra(item.key, item.value)
                        is Float -> intent.putExtra(item.key, item.value)
                        is Double -> intent.putExtra(item.key, item.value)
                        is String -> intent.putExtra(item.key, item.value)
                        is Boolean -> intent.putExtra(item.key, item.value)
                    }
                }
                startActivity(intent)
            }
            R.id.edit_country_info -> {
                val params = arrayListOf<IntentParams>()
                params.add(IntentParams("type", COUNTRY_INFO))

                params.add(IntentParams("title_1", title_dob.text.toString()))
                params.add(IntentParams("data_1", data_dob.text.toString()))

                params.add(IntentParams("title_2", title_country.text.toString()))
                params.add(IntentParams("data_2", data_country.text.toString()))

                params.add(IntentParams("title_3", title_city.text.toString()))
                params.add(IntentParams("data_3",  data_city.text.toString()))

                // The country view shows a name, so the id comes from profileData; before the
                // first successful load it is null and no "country_id" extra is added.
                params.add(IntentParams("country_id", profileData?.country_id))


                val intent = Intent(this, EditProfile::class.java)
                for (item in params) {
                    when (item.value) {
                        is Int -> intent.putExtra(item.key, item.value)
                        is Float -> intent.putExtra(item.key, item.value)
                        is Double -> intent.putExtra(item.key, item.value)
                        is String -> intent.putExtra(item.key, item.value)
                        is Boolean -> intent.putExtra(item.key, item.value)
                    }
                }
                startActivity(intent)
            }
            // Sends phone and WhatsApp as the two pairs; no ids are needed for this section.
            R.id.edit_contact_info -> {
                val params = arrayListOf<IntentParams>()
                params.add(IntentParams("type", CONTACT_INFO))
                params.add(IntentParams("title_1", title_phone.text.toString()))
                params.add(IntentParams("data_1", data_phone.text.toString()))
                params.add(IntentParams("title_2", title_whatsapp.text.toString()))
                params.add(IntentParams("data_2", data_whatsapp.text.toString()))
                val intent = Intent(this, EditProfile::class.java)
                for (item in params) {
                    when (item.value) {
                        is Int -> intent.putExtra(item.key, item.value)
                        is Float -> intent.putExtra(item.key, item.value)
                        is Double -> intent.putExtra(item.key, item.value)
                        is String -> intent.putExtra(item.key, item.value)
                        is Boolean -> intent.putExtra(item.key, item.value)
                    }
                }
                startActivity(intent)
            }
            R.id.edit_marital_Status -> {
                val params = arrayListOf<IntentParams>()
                params.add(IntentParams("type", MARITAL_INFO))
                params.add(IntentParams("title_1", title_marital_status.text.toString()))
                params.add(IntentParams("data_1", data_marital_status.text.toString()))
                params.add(IntentParams("title_2", title_kids.text.toString()))
                params.add(IntentParams("data_2", data_kids.text.toString()))
                // The marital id comes from profileData for the same reason as country_id, with
                // the same null behaviour.
                params.add(IntentParams("marital_id", profileData?.marital_status_id))
                val intent = Intent(this, EditProfile::class.java)
                for (item in params) {
                    when (item.value) {
                        is Int -> intent.putExtra(item.key, item.value)
                        is Float -> intent.putExtra(item.key, item.value)
                        is Double -> intent.putExtra(item.key, item.value)
                        is String -> intent.putExtra(item.key, item.value)
                        is Boolean -> intent.putExtra(item.key, item.value)
                    }
                }
                startActivity(intent)
            }
            // The Facebook group value sent is the normalised "yyyy-MM-dd" text from the view, or
            // whatever text it held if no date was loaded.
            R.id.edit_social_info -> {
                val params = arrayListOf<IntentParams>()
                params.add(IntentParams("type", SOCIAL_INFO))
                params.add(IntentParams("title_1", title_profile_link.text.toString()))
                params.add(IntentParams("data_1", data_profile_link.text.toString()))
                params.add(IntentParams("title_2", title_fb_group.text.toString()))
                params.add(IntentParams("data_2", data_fb_group.text.toString()))
                val intent = Intent(this, EditProfile::class.java)
                for (item in params) {
                    when (item.value) {
                        is Int -> intent.putExtra(item.key, item.value)
                        is Float -> intent.putExtra(item.key, item.value)
                        is Double -> intent.putExtra(item.key, item.value)
                        is String -> intent.putExtra(item.key, item.value)
                        is Boolean -> intent.putExtra(item.key, item.value)
                    }
                }
                startActivity(intent)
            }
            R.id.edit_income -> {
                val params = arrayListOf<IntentParams>()
                params.add(IntentParams("type", OCCUPATION_INFO))
                params.add(IntentParams("title_1", title_occupation.text.toString()))
                params.add(IntentParams("data_1", data_occupation.text.toString()))
                params.add(IntentParams("title_2", title_income.text.toString()))
                params.add(IntentParams("data_2", data_income.text.toString()))
                // The occupation id is added next to the occupation and income pairs and is
                // dropped while profileData is still null.
                params.add(IntentParams("occupation_id", profileData?.occupation_id))
                val intent = Intent(this, EditProfile::class.java)
                for (item in params) {
                    when (item.value) {
                        is Int -> intent.putExtra(item.key, item.value)
                        is Float -> intent.putExtra(item.key, item.value)
                        is Double -> intent.putExtra(item.key, item.value)
                        is String -> intent.putExtra(item.key, item.value)
                        is Boolean -> intent.putExtra(item.key, item.value)
                    }
                }
                startActivity(intent)
            }
            // This section sends no title/data pairs, only flags, dates and locations taken from
            // profileData.
            R.id.edit_saminar -> {
                val params = arrayListOf<IntentParams>()
                params.add(IntentParams("type", SAMINAR_INFO))

                // The check flags come from whether a location is non-empty, while the screen
                // decides from whether a date exists; a profile with a date but an empty location
                // shows as attended yet sends data_seminar_check false.
                if(!profileData?.seminar_location.isNullOrEmpty()){
                    params.add(IntentParams("data_seminar_check",true))
                }
                else{
                    params.add(IntentParams("data_seminar_check",false))
                }
                if(!profileData?.meetup_location.isNullOrEmpty()){
                    params.add(IntentParams("data_meetup_check",true))
                }
                else{
                    params.add(IntentParams("data_meetup_check",false))
                }

                // Dates and locations go as raw profileData values; null ones are skipped by the
                // type dispatch, so EditProfile must handle missing keys.
                params.add(IntentParams("data_seminar_attended_date", profileData?.seminar_date))
                params.add(IntentParams("data_meetup_attended_date", profileData?.meetup_date))


                params.add(IntentParams("data_seminar_attended_location", profileData?.seminar_location))
                params.add(IntentParams("data_meetup_attended_location", profileData?.meetup_location))


                val intent = Intent(this, EditProfile::class.java)
                for (item in params) {
                    when (item.value) {
                        is Int -> intent.putExtra(item.key, item.value)
                        is Float -> intent.putExtra(item.key, item.value)
                        is Double -> intent.putExtra(item.key, item.value)
                        is String -> intent.putExtra(item.key, item.value)
                        is Boolean -> intent.putExtra(item.key, item.value)
                    }
                }
                startActivity(intent)
            }

            R.id.llPrivacyChange -> {
                // A new bottom sheet is created on each tap; its tag is still null because it has
                // not been added, so it is shown without a tag.
                var fragment = PrivacyBottomSheetFragment()
                supportFragmentManager?.let { fragment.show(it, fragment.tag) }
            }
        }
    }

    /**
     * Public entry point, reachable through getMyInstance, that repeats the profile request; the
     * result updates the screen through the observer registered in setupViewModel.
     */
    fun refreshPage(){
        profileViewModel.hitProfileDataApi("${sharedPrefsHelper.get("ec_user_token", "")}")
    }

    /**
     * Holds the last instance that ran onCreate; getMyInstance returns it, or null if none has
     * been created yet.
     */
    companion object {
        var myinstance: MyProfileActivity? = null

        fun getMyInstance() : MyProfileActivity?
        {
            return myinstance
        }
    }

}
