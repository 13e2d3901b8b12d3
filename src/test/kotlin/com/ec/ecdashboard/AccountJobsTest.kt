/*
 * Drives the account screens under Robolectric as a user would: it launches activities, clicks and
 * types into their views, follows the intents they start, and then checks the screen, the stored
 * preferences and the server. Screens are chained by started, which waits for the next started
 * intent and asserts its target class, and by follow, which launches that class with that same
 * intent. Server state is read apart from the app through api, a direct OkHttp call to
 * Backend.server's base URL, so a test can compare what the UI did with what the server now holds.
 * offline swaps the base URL system property for a closed local port and restores it afterwards.
 */
package com.ec.ecdashboard

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ec.ecdashboard.activities.ChangePassword
import com.ec.ecdashboard.activities.DashboardActivity
import com.ec.ecdashboard.activities.EditProfile
import com.ec.ecdashboard.activities.ForgetPassword
import com.ec.ecdashboard.activities.ForgotPasswordUpdateActivity
import com.ec.ecdashboard.activities.LoginActivity
import com.ec.ecdashboard.activities.MyProfileActivity
import com.ec.ecdashboard.activities.OnboardingActivity
import com.ec.ecdashboard.activities.RegisterNewActivity
import com.ec.ecdashboard.fragments.PrivacyBottomSheetFragment
import com.ec.ecdashboard.model.realmModels.MainVBCHomeResponseRealm
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.JsonObject
import io.realm.Realm
import java.net.ServerSocket
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Account jobs: onboarding, log in, register, Google and Facebook sign-in, passwords, profile, logout, cache, location. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    /**
     * Each test begins with freshApp, and tests that need a session then make their own with
     * Backend.signIn or newUser.
     */
    @Before
    fun setUp() = freshApp()

    // ---------------------------------------------------------------- jobs

    @Test
    fun onboardingLoginWithEmailSavesSessionAndOpensDashboard() {
        // The onboarding login button must start LoginActivity, and follow launches that activity
        // with the intent the onboarding screen actually sent.
        val login = follow(launch(OnboardingActivity::class.java).click(R.id.onboard_login_btn), LoginActivity::class.java)
        logIn(login, "ayesha@example.com", "secret123")
        started(login, DashboardActivity::class.java)
        val prefs = Backend.prefs()
        assertTrue(prefs.isLoggedIn())
        assertTrue(prefs.get("ec_user_token", "").isNotEmpty())
        // The default of -1 means a missing is_social_login key fails this check instead of
        // passing as 0.
        assertEquals(0, prefs.get<Int>("is_social_login", -1))
        // userData is stored as JSON text, so it is parsed before the name the server returned for
        // this account is read.
        assertEquals("Ayesha Khan", JSONObject(prefs.userData).getString("name"))
    }

    @Test
    fun onboardingPagesShowTheirOwnLayoutInAnyOrder() {
        // The colour list is indexed by page number, so page 0 must show the first colour, page 1
        // the second and page 2 the third.
        val pager = launch(OnboardingActivity::class.java).findViewById<ViewPager2>(R.id.on_boarding_container)
        val colours = listOf("#42A5F5", "#66BB6A", "#FFA726").map(Color::parseColor)
        // Pages are visited in reverse order (2, then 1, then 0), so a page bound with another
        // page's layout is caught instead of passing by the order it was first created in.
        for (page in listOf(2, 1, 0)) {
            pager.setCurrentItem(page, false)
            idle()
            // ViewPager2 keeps its RecyclerView as child 0, and the holder at the page's adapter
            // position is the page on screen. The !! fails the test when the page is not bound
            // after idle.
            val shown = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(page)!!.itemView
            assertEquals("page $page", colours[page], (shown.background as ColorDrawable).color)
        }
    }

    @Test
    fun onboardingSignUpRegistersWithServerListsThenLogsIn() {
        val register = follow(launch(OnboardingActivity::class.java).click(R.id.onboard_signup), RegisterNewActivity::class.java)
        val country = register.findViewById<Spinner>(R.id.sRegisterCountry)
        // The country spinner is filled from a server request, so the test waits for its 4 entries
        // before reading position 2.
        waitFor { country.adapter?.count == 4 }
        assertEquals("United Kingdom", country.adapter.getItem(2))
        assertEquals("Employee", register.findViewById<Spinner>(R.id.sRegisterOccupation).adapter.getItem(1))
        // nanoTime makes the email new on each run, so registering it is never refused as already
        // taken.
        val email = "member${System.nanoTime()}@example.com"
        fillRegisterForm(register, "Hina Raza", email, "hina12345")
        // Position 2 here must become country_id 3 in the stored user data, which the last
        // assertion checks.
        country.setSelection(2)
        idle()
        // Registering with an email leads back to LoginActivity, not the dashboard, so the test
        // then logs in with the same email and password.
        val login = follow(register.click(R.id.next_btn), LoginActivity::class.java)
        logIn(login, email, "hina12345")
        started(login, DashboardActivity::class.java)
        val user = JSONObject(Backend.prefs().userData)
        assertEquals("Hina Raza", user.getString("name"))
        assertEquals(3, user.getInt("country_id"))
    }

    @Test
    fun forgottenPasswordResetWithEmailedCodeThenLogsInWithNewOne() {
        val email = newUser()
        // newUser leaves a session behind; it is cleared here so the flow starts signed out from
        // onboarding.
        Backend.prefs().clearData()
        val login = follow(launch(OnboardingActivity::class.java).click(R.id.onboard_login_btn), LoginActivity::class.java)
        val forget = follow(login.click(R.id.forget_password), ForgetPassword::class.java)
        forget.type(R.id.etForgetPasswordEmail, email)
        val update = follow(forget.click(R.id.btnForgetPasswordSend), ForgotPasswordUpdateActivity::class.java)
        // The email typed on the first screen must reach the update screen in the "email" extra.
        assertEquals(email, update.intent.getStringExtra("email"))
        // The code comes from the server for that email; the !! fails the test when no code was
        // issued.
        update.type(R.id.etForgotCode, Backend.server.resetCode(email)!!)
        update.type(R.id.etForgotNewPassword, "fresh4567")
        update.type(R.id.etForgotConfirmPassword, "fresh4567")
        // A successful reset goes back to LoginActivity with a toast, and a new login screen then
        // proves the server accepts the new password.
        started(update.click(R.id.btnForgotUpdate), LoginActivity::class.java)
        assertEquals("Your password has been reset.", ShadowToast.getTextOfLatestToast())
        val again = launch(LoginActivity::class.java)
        logIn(again, email, "fresh4567")
        started(again, DashboardActivity::class.java)
    }

    @Test
    fun changePasswordFromMoreTab() {
        val email = newUser()
        val (dashboard, more) = moreTab()
        more.findViewById<View>(R.id.moreUpdatePassword).performClick()
        // The More tab is a fragment, so ChangePassword is started from the dashboard activity and
        // the intent is read there.
        val change = follow(dashboard, ChangePassword::class.java)
        change.type(R.id.etOldPassword, "wrongpass")
        change.type(R.id.etNewPassword, "changed789")
        change.type(R.id.etConfirmPassword, "changed789")
        change.click(R.id.btnChangePassword)
        // A wrong old password shows the server's refusal as a toast, and the screen stays open.
        waitFor { ShadowToast.getTextOfLatestToast() == "The old password is incorrect." }
        assertFalse(change.isFinishing)
        change.type(R.id.etOldPassword, PW)
        change.click(R.id.btnChangePassword)
        // The second try uses PW, the password newUser registered, and this time the screen
        // finishes.
        waitFor { change.isFinishing }
        // The server answers a refused login with an empty token, so the old password now gives ""
        // and the new one gives a token.
        assertEquals("", loginToken(email, PW))
        assertTrue(loginToken(email, "changed789").isNotEmpty())
    }

    @Test
    fun profileShowsUserAndEachSectionEditsIt() {
        newUser()
        val (dashboard, more) = moreTab()
        // The profile's country text is checked next, so the test first waits until
        // DashboardActivity.countryList holds 4 entries.
        waitFor { DashboardActivity.countryList.size == 4 }
        more.findViewById<View>(R.id.llProfile).performClick()
        // The controller is kept so the profile can be paused while each edit screen is open and
        // resumed after it closes.
        val profileController = Robolectric.buildActivity(MyProfileActivity::class.java, started(dashboard, MyProfileActivity::class.java)).setup()
        val profile = profileController.get()
        // The profile loads from the server; the name newUser registered appears once the answer
        // arrives.
        waitFor { profile.text(R.id.data_full_name) == "Test Member" }
        assertEquals("Pakistan", profile.text(R.id.data_country))
        assertEquals("1990-05-07", profile.text(R.id.data_dob))

        fun Activity.pick(id: Int, position: Int) = findViewById<Spinner>(id).setSelection(position)
        // Each entry holds an edit button, what to do on the EditProfile screen, and the text each
        // profile view must show after saving. For example, edit_country_info picks spinner
        // position 2 and types a city, then expects "United Kingdom" and that city, the same
        // position-to-country pairing the sign-up test uses.
        val sections = listOf<Triple<Int, (Activity) -> Unit, Map<Int, String>>>(
            Triple(R.id.edit_name_info, { it.type(R.id.etEditData1, "Noor Ali") }, mapOf(R.id.data_full_name to "Noor Ali")),
            Triple(R.id.edit_country_info, { it.pick(R.id.spEditData2, 2); it.type(R.id.etEditData3, "Leeds") },
                mapOf(R.id.data_country to "United Kingdom", R.id.data_city to "Leeds")),
            Triple(R.id.edit_contact_info, { it.type(R.id.etEditData1, "03211234567") }, mapOf(R.id.data_phone to "03211234567")),
            Triple(R.id.edit_marital_Status, { it.pick(R.id.spEditData1, 1); it.type(R.id.etEditData2, "2") },
                mapOf(R.id.data_marital_status to "Married", R.id.data_kids to "2")),
            Triple(R.id.edit_social_info, { it.type(R.id.etEditData1, "https://fb.example/noor"); it.type(R.id.etEditData2, "2020-01-02") },
                mapOf(R.id.data_profile_link to "https://fb.example/noor", R.id.data_fb_group to "2020-01-02")),
            Triple(R.id.edit_income, { it.pick(R.id.spEditData1, 1); it.type(R.id.etEditData2, "5000") },
                mapOf(R.id.data_occupation to "Employee", R.id.data_income to "5000")),
            Triple(R.id.edit_saminar, {
                // The seminar box is checked before its date and location are typed, and only the
                // location is expected on the profile afterwards.
                it.findViewById<CheckBox>(R.id.cbEditSeminar).isChecked = true
                it.type(R.id.etEditSeminarDate, "2021-03-04"); it.type(R.id.etEditSeminarLocation, "Karachi")
            }, mapOf(R.id.data_saminar to "Karachi")))
        // Sections run one after another on the same profile and account, so each edit starts from
        // the values the earlier ones saved.
        for ((button, fill, shown) in sections) {
            profile.click(button)
            val edit = Robolectric.buildActivity(EditProfile::class.java, started(profile, EditProfile::class.java)).setup().get()
            // Pausing the profile while the edit screen is open, then resuming it, follows the
            // lifecycle of a covered screen; the new values are only awaited after the resume.
            profileController.pause()
            fill(edit)
            edit.click(R.id.tvEditProfileSave)
            // The edit screen finishes once its save is done.
            waitFor { edit.isFinishing }
            profileController.resume()
            // Each view is awaited on its own, so a section with two fields needs both to update.
            shown.forEach { (id, value) -> waitFor { profile.text(id) == value } }
        }

        profile.click(R.id.llPrivacyChange)
        // single() fails the test when the privacy sheet is missing or shown more than once.
        val sheet = profile.supportFragmentManager.fragments.filterIsInstance<PrivacyBottomSheetFragment>().single()
        sheet.requireView().findViewById<View>(R.id.llPrivacyPrivate).performClick()
        waitFor { profile.text(R.id.tvPrivacyName) == "Private Account" }
        // The choice is checked on the server as well: privacy must read 1 after choosing the
        // private account.
        assertEquals(1, api("user", token()).getAsJsonObject("data").get("privacy").asInt)
    }

    @Test
    fun profileWhileTheServerIsUnreachableKeepsTheSession() {
        // The session exists before the base URL is switched, so only the profile's request meets
        // the unreachable server.
        Backend.signIn()
        offline {
            val profile = launch(MyProfileActivity::class.java)
            // Fifty rounds of idling with a 20 ms sleep give the failed request about a second to
            // report back, since no UI change marks its end.
            repeat(50) { idle(); Thread.sleep(20) } // the profile's request fails
            // No started activity means the failed request did not send the member back to
            // onboarding.
            assertNull(shadowOf(profile).nextStartedActivity)
            assertTrue(Backend.prefs().isLoggedIn())
        }
    }

    @Test
    fun logoutEndsSessionWipesCacheAndReturnsToOnboarding() {
        Backend.signIn()
        // The token is kept before logout so the server can be asked afterwards whether it still
        // accepts it.
        val token = token()
        val (dashboard, more) = moreTab()
        more.findViewById<View>(R.id.llLogout).performClick()
        val next = started(dashboard, OnboardingActivity::class.java)
        // FLAG_ACTIVITY_CLEAR_TASK clears the task before onboarding starts, so the dashboard is
        // not left behind it.
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertFalse(Backend.prefs().isLoggedIn())
        assertNull(Backend.prefs().userData)
        assertEquals(0, cachedHomes())
        // The server refuses the old token after logout, so the session was ended on the server
        // and not only in the app.
        assertEquals("Unauthenticated.", api("user", token).get("message").asString)
    }

    @Test
    fun clearCacheWipesRealmButKeepsSession() {
        Backend.signIn()
        val (_, more) = moreTab()
        more.findViewById<View>(R.id.llClearCache).performClick()
        // The Realm home cache is empty, yet the next assertion shows the session in the
        // preferences survives.
        assertEquals(0, cachedHomes())
        assertEquals("Cache cleared", ShadowToast.getTextOfLatestToast())
        assertTrue(Backend.prefs().isLoggedIn())
    }

    @Test
    fun dashboardUploadsLocationOnceGranted() {
        newUser()
        val app = RuntimeEnvironment.getApplication()
        // The permission is granted before the dashboard starts, so it can listen for location
        // from its launch.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        launch(DashboardActivity::class.java)
        // The list near this member is empty until a location has been uploaded.
        assertEquals(0, nearMe().size())
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // simulateLocation delivers a GPS fix to the shadow LocationManager, as the provider
        // would.
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 31.52; longitude = 74.35; time = System.currentTimeMillis()
        })
        // The dashboard's upload is awaited through the server's near-me list, which then names
        // the seeded member by email.
        waitFor { nearMe().size() > 0 }
        val near = nearMe().map { it.asJsonObject.get("email").asString }
        assertTrue(near.contains("ayesha@example.com"))
    }

    @Test
    fun invalidTokenIsLoggedOutByTheScreens() {
        Backend.signIn()
        // The stored token is replaced with one the server refuses, so the dashboard's first
        // request fails with a refused session.
        Backend.prefs().put("ec_user_token", "not-a-token")
        val dashboard = launch(DashboardActivity::class.java)
        started(dashboard, OnboardingActivity::class.java)
        assertFalse(Backend.prefs().isLoggedIn())
        // Signing out clears the stored token back to "".
        assertEquals("", Backend.prefs().get("ec_user_token", ""))
    }

    /** The sign-in result arrives as Android returns it from Google's sign-in screen. */
    @Test
    fun googleSignInRegistersNewAccountThenLogsItIn() {
        val email = "g${System.nanoTime()}@example.com"
        // The account is built from JSON by GoogleSignInAccount.zaa. Its "id" is what the server
        // later stores as google_id and its photoUrl what it stores as avatar.
        val account = GoogleSignInAccount.zaa(JSONObject().put("id", "g-4711").put("email", email)
            .put("displayName", "Zara Sheikh").put("photoUrl", "https://img.example/zara.png")
            .put("expirationTime", "${Long.MAX_VALUE / 2000}").put("obfuscatedIdentifier", "g-4711")
            .put("grantedScopes", org.json.JSONArray().put("email")).toString())

        // Each call runs the whole path from onboarding to the Google button, then answers the
        // started SignInHubActivity with RESULT_OK and the account in the "googleSignInAccount"
        // extra.
        fun googleLogin(): LoginActivity {
            val login = follow(launch(OnboardingActivity::class.java).click(R.id.onboard_login_btn), LoginActivity::class.java)
            login.click(R.id.gmail_login_button)
            val signIn = started(login, SignInHubActivity::class.java)
            shadowOf(login).receiveResult(signIn, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
            return login
        }

        // The first sign-in with an unknown account opens the sign-up form filled from the
        // account, with the password field hidden.
        val register = follow(googleLogin(), RegisterNewActivity::class.java)
        assertEquals("Zara Sheikh", register.text(R.id.register_full_name))
        assertEquals(email, register.text(R.id.register_email_address))
        assertEquals(View.GONE, register.findViewById<View>(R.id.register_password).visibility)
        waitFor { register.findViewById<Spinner>(R.id.sRegisterCountry).adapter?.count == 4 }
        // The nulls keep the filled name and email, and no password is typed because that field is
        // hidden.
        fillRegisterForm(register, null, null, null)
        // A social sign-up goes straight to the dashboard and sets is_social_login to 1, unlike an
        // email sign-up.
        started(register.click(R.id.next_btn), DashboardActivity::class.java)
        assertEquals(1, Backend.prefs().get<Int>("is_social_login", 0))
        val user = api("user", token()).getAsJsonObject("data")
        assertEquals("g-4711", user.get("google_id").asString)
        assertEquals("https://img.example/zara.png", user.get("avatar").asString)

        // With the session cleared, the same Google account now exists on the server, so the
        // second sign-in goes straight to the dashboard.
        Backend.prefs().clearData()
        started(googleLogin(), DashboardActivity::class.java)
        assertEquals(1, Backend.prefs().get<Int>("is_social_login", 0))
        assertTrue(Backend.prefs().isLoggedIn())
    }

    /**
     * Facebook's Graph API cannot be reached here: the test sets what LoginActivity's Graph
     * callback sets (the "me" answer) and sends the user-exists request as that callback does.
     */
    @Test
    fun facebookSignInAfterGraphAnswerRegistersTheAccount() {
        val email = "f${System.nanoTime()}@example.com"
        val login = follow(launch(OnboardingActivity::class.java).click(R.id.onboard_login_btn), LoginActivity::class.java)
        login.fbDetails = JSONObject().put("id", "fb-99").put("name", "Faris Khan").put("email", email)
            .put("picture", JSONObject().put("data", JSONObject().put("url", "https://img.example/faris.png")))
        login.fbSignIn = true
        // The email is new, so the user-exists answer sends the login screen to sign-up, filled
        // from fbDetails.
        login.loginViewModel.hitUserExistsApi(mapOf("email" to email))
        val register = follow(login, RegisterNewActivity::class.java)
        assertEquals("Faris Khan", register.text(R.id.register_full_name))
        waitFor { register.findViewById<Spinner>(R.id.sRegisterCountry).adapter?.count == 4 }
        fillRegisterForm(register, null, null, null)
        started(register.click(R.id.next_btn), DashboardActivity::class.java)
        val user = api("user", token()).getAsJsonObject("data")
        // The server keeps the Graph id as facebook_id and picture.data.url as avatar.
        assertEquals("fb-99", user.get("facebook_id").asString)
        assertEquals("https://img.example/faris.png", user.get("avatar").asString)
    }

    // ---------------------------------------------------------------- rules and error paths

    @Test
    fun loginShowsFieldErrorsAndTheApiMessageForWrongPassword() {
        val login = launch(LoginActivity::class.java)
        // An empty submit shows the email error first.
        login.click(R.id.login_btn)
        assertEquals("Enter Email Address", login.text(R.id.tvLoginEmailError))
        login.type(R.id.email, "ayesha@")
        login.click(R.id.login_btn)
        assertEquals("Invalid email address", login.text(R.id.tvLoginEmailError))
        login.type(R.id.email, "ayesha@example.com")
        login.click(R.id.login_btn)
        // A valid email hides its error and moves the check to the password.
        assertEquals(View.GONE, login.findViewById<View>(R.id.tvLoginEmailError).visibility)
        assertEquals("Enter Password", login.text(R.id.tvLoginPasswordError))
        // No dialog yet, since every attempt so far was stopped by the field checks.
        assertNull(ShadowDialog.getLatestDialog())

        logIn(login, "ayesha@example.com", "not-her-password")
        // The server's refusal is shown in an AlertDialog, whose text sits in
        // android.R.id.message.
        waitFor { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("These credentials do not match our records.", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // No screen is started and no session is saved after the refused login.
        assertNull(shadowOf(login).nextStartedActivity)
        assertFalse(Backend.prefs().isLoggedIn())
    }

    @Test
    fun registerShowsFieldErrorsAndTheApiRefusal() {
        val register = launch(RegisterNewActivity::class.java)
        waitFor { register.findViewById<Spinner>(R.id.sRegisterCountry).adapter?.count == 4 }
        register.click(R.id.next_btn)
        // An empty submit marks all seven required fields with "* missing".
        for (id in listOf(R.id.tvRegisterNameError, R.id.tvRegisterEmailError, R.id.tvRegisterPasswordError,
                R.id.tvRegisterConfirmPasswordError, R.id.tvRegisterDOBError, R.id.tvRegisterCityError, R.id.tvRegisterPhoneError))
            assertEquals("* missing", register.text(id))
        // "short" has 5 characters, under the 8 the rule needs, and the confirm field is then
        // changed so the two passwords differ.
        fillRegisterForm(register, "Ayesha Again", "ayesha@example.com", "short")
        register.type(R.id.register_confirm_password, "other")
        register.click(R.id.next_btn)
        assertEquals("Enter Valid Password(Atleast 8 characters)", register.text(R.id.tvRegisterPasswordError))
        assertEquals("Password Does Not Match", register.text(R.id.tvRegisterConfirmPasswordError))

        // The nulls keep the name and email; only the password is replaced, so the server now
        // refuses the email it already holds.
        fillRegisterForm(register, null, null, "longenough1")
        register.click(R.id.next_btn)
        waitFor { ShadowToast.getTextOfLatestToast() == "The email has already been taken." }
        assertNull(shadowOf(register).nextStartedActivity)
    }

    @Test
    fun registerWithoutTheServerListsAsksForACountry() = offline {
        val register = launch(RegisterNewActivity::class.java)
        // The lists' request fails, so the country spinner stays empty and the country error is
        // the one that stops the submit.
        repeat(50) { idle(); Thread.sleep(20) } // the lists' request fails
        fillRegisterForm(register, "Hina Raza", "hina@example.com", "hina12345")
        register.click(R.id.next_btn)
        assertEquals("Select Country", register.text(R.id.tvRegisterCountryError))
        assertNull(shadowOf(register).nextStartedActivity)
    }

    @Test
    fun passwordResetRefusesUnknownEmailAndWrongCode() {
        val forget = launch(ForgetPassword::class.java)
        forget.type(R.id.etForgetPasswordEmail, "nobody@example.com")
        forget.click(R.id.btnForgetPasswordSend)
        waitFor { ShadowToast.getTextOfLatestToast() == "We can't find a user with that email address." }
        assertNull(shadowOf(forget).nextStartedActivity)

        // The update screen is opened straight from an intent with the "email" extra, without
        // asking the server for a code first.
        val update = launch(ForgotPasswordUpdateActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ForgotPasswordUpdateActivity::class.java).putExtra("email", "bilal@example.com"))
        update.type(R.id.etForgotCode, "000000")
        update.type(R.id.etForgotNewPassword, "fresh4567")
        update.type(R.id.etForgotConfirmPassword, "fresh4568")
        update.click(R.id.btnForgotUpdate)
        // Different passwords are refused on the screen before any request is sent.
        assertEquals("Passwords do not match", update.text(R.id.tvForgotUpdateError))
        update.type(R.id.etForgotConfirmPassword, "fresh4567")
        update.click(R.id.btnForgotUpdate)
        // The server refuses the wrong code, the screen stays open, and the member's old password
        // still logs in.
        waitFor { ShadowToast.getTextOfLatestToast() == "This password reset code is invalid." }
        assertFalse(update.isFinishing)
        assertTrue(loginToken("bilal@example.com", "secret123").isNotEmpty())
    }

    @Test
    fun socialSessionHidesPasswordChange() {
        Backend.signIn()
        // is_social_login set to 1 must hide the password change in the More tab.
        Backend.prefs().put("is_social_login", 1)
        assertEquals(View.GONE, moreTab().second.findViewById<View>(R.id.moreUpdatePassword).visibility)
    }

    // ---------------------------------------------------------------- helpers

    private val PW = "member123"

    /** Registers a fresh member through the register route and signs them in (tests change their data). */
    private fun newUser(): String {
        // nanoTime keeps each new member's email unique.
        val email = "acct${System.nanoTime()}@example.com"
        // The member is registered through the API, without the UI, with a fixed date of birth
        // that the profile test expects to see.
        api("register", null, "name" to "Test Member", "email" to email, "password" to PW, "date_of_birth" to "1990-05-07",
            "country_id" to "1", "city" to "Lahore", "phone_number" to "03001234567")
        Backend.signIn(email, PW)
        return email
    }

    /**
     * A token adds a Bearer Authorization header, and any form pairs turn the call into a POST
     * with a form body; with neither it is a GET. For example, loginToken posts email and password
     * to the base URL plus "login". The reply is parsed with Gson, and use closes it.
     */
    private fun api(path: String, token: String?, vararg form: Pair<String, String>): JsonObject {
        val request = Request.Builder().url(Backend.server.baseUrl() + path)
        if (token != null) request.header("Authorization", "Bearer $token")
        if (form.isNotEmpty()) request.post(FormBody.Builder().apply { form.forEach { add(it.first, it.second) } }.build())
        return OkHttpClient().newCall(request.build()).execute().use { Gson().fromJson(it.body!!.string(), JsonObject::class.java) }
    }

    private fun loginToken(email: String, password: String) =
        api("login", null, "email" to email, "password" to password).get("token").asString

    /**
     * The listed members sit in the "data" array nested in the "data" object.
     */
    private fun nearMe() = api("vbc/near-me-users", token()).getAsJsonObject("data").getAsJsonArray("data")

    /**
     * The token is "" when no session is stored.
     */
    private fun token() = Backend.prefs().get("ec_user_token", "")

    /**
     * The number of MainVBCHomeResponseRealm rows in the default Realm is the test's measure of
     * the cached home feed.
     */
    private fun cachedHomes() = Realm.getDefaultInstance().where(MainVBCHomeResponseRealm::class.java).findAll().size

    /**
     * Runs every task queued on the main looper, including the answers that network callbacks post
     * there.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs [block] with the app's base URL on a closed port of this machine, as with no network. */
    private fun offline(block: () -> Unit) {
        // ServerSocket(0) takes a free port and closes it at once, so nothing listens there and
        // every connection is refused. finally puts the old URL back even when the block fails.
        val url = System.getProperty("ec.baseUrl")
        System.setProperty("ec.baseUrl", "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/api/v1/")
        try { block() } finally { System.setProperty("ec.baseUrl", url) }
    }

    /**
     * setup takes the activity through create, start and resume, so its views are live before the
     * test touches them.
     */
    private fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T = Robolectric.buildActivity(cls, intent).setup().get()

    /** Waits until [from] starts an activity, checks it is [cls] and returns its intent. */
    private fun started(from: Activity, cls: Class<*>): Intent {
        // The dashboard's permission-request intent is taken off the queue here, so only the next
        // real screen counts.
        waitFor {
            // the dashboard asks for the location permission first
            if (shadowOf(from).peekNextStartedActivity()?.action == PackageManager.ACTION_REQUEST_PERMISSIONS) shadowOf(from).nextStartedActivity
            shadowOf(from).peekNextStartedActivity() != null
        }
        // The intent itself is the failure message, so a wrong target shows what was started.
        return shadowOf(from).nextStartedActivity.also { assertEquals("$it", cls.name, it.component?.className) }
    }

    private fun <T : Activity> follow(from: Activity, cls: Class<T>): T = launch(cls, started(from, cls))

    /**
     * The click's handlers run first; idle then delivers whatever they posted to the main looper.
     */
    private fun <T : Activity> T.click(id: Int): T = apply { findViewById<View>(id).performClick(); idle() }

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun logIn(login: LoginActivity, email: String, password: String) {
        login.type(R.id.email, email)
        login.type(R.id.password, password)
        login.click(R.id.login_btn)
    }

    /** Fills the sign-up form; null leaves a field as it is (the social sign-up prefills them). */
    private fun fillRegisterForm(register: Activity, name: String?, email: String?, password: String?) {
        name?.let { register.type(R.id.register_full_name, it) }
        email?.let { register.type(R.id.register_email_address, it) }
        // A password is typed into both fields, so a match is assumed unless a test changes the
        // confirm field afterwards.
        password?.let { register.type(R.id.register_password, it); register.type(R.id.register_confirm_password, it) }
        // The date of birth, city and phone get fixed valid values each time, since every sign-up
        // test needs them.
        register.type(R.id.register_dob, "1994-02-11")
        register.type(R.id.register_city, "Lahore")
        register.type(R.id.register_phone, "03001112222")
    }

    /** The dashboard (as the splash opens it with a session) with its More tab selected once the home feed is cached. */
    private fun moreTab(): Pair<DashboardActivity, View> {
        val dashboard = launch(DashboardActivity::class.java)
        // Selecting another tab before the feed is cached would lose that answer, so the cache is
        // awaited first.
        waitFor { cachedHomes() > 0 } // the home tab only takes its answer while it is shown
        dashboard.findViewById<TabLayout>(R.id.dashboard_tab_layout).getTabAt(4)!!.select()
        idle()
        // R.id.fragment hosts the dashboard's navigation, and its primaryNavigationFragment is the
        // current destination; the next line checks that tab 4 is MoreFragment.
        val more = dashboard.supportFragmentManager.findFragmentById(R.id.fragment)!!.childFragmentManager.primaryNavigationFragment!!
        assertEquals("MoreFragment", more.javaClass.simpleName)
        return dashboard to more.requireView()
    }
}
