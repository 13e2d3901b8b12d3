package com.ec.ecdashboard

import android.app.Activity
import android.content.Context
import android.content.pm.Signature
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import androidx.core.content.FileProvider
import backend.BackendServer
import com.ec.ecdashboard.utilities.SharedPrefsHelper
import com.facebook.internal.FacebookInitProvider
import com.google.gson.Gson
import com.google.gson.JsonObject
import io.realm.Realm
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Shadows.shadowOf

/** The backend stand-in, started once per test JVM; the app's base URL setting points at it. */
object Backend {
    val server: BackendServer by lazy {
        BackendServer().also {
            it.start(0)
            System.setProperty("ec.baseUrl", it.baseUrl())
        }
    }

    /** Signs in through the login route and saves the session as LoginActivity does. */
    fun signIn(email: String = "ayesha@example.com", password: String = "secret123") {
        val body = FormBody.Builder().add("email", email).add("password", password).build()
        val json = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "login").post(body).build())
            .execute().use { Gson().fromJson(it.body!!.string(), JsonObject::class.java) }
        prefs().apply {
            saveUserData(json.get("user").toString())
            put("ec_user_token", json.get("token").asString)
            put("is_social_login", 0)
            userLoggedIn(true)
        }
    }

    fun prefs() = SharedPrefsHelper(
        RuntimeEnvironment.getApplication().getSharedPreferences("ec-dash", Context.MODE_PRIVATE))
}

/** A fresh app state: the backend running, no session, an empty Realm cache; signed as an installed app is. */
fun freshApp() {
    Backend.server
    shadowOf(RuntimeEnvironment.getApplication().packageManager)
        .getInternalMutablePackageInfo("com.ec.ecdashboard").signatures = arrayOf(Signature("0a0b"))
    Backend.prefs().clearData()
    Realm.getDefaultInstance().apply { beginTransaction(); deleteAll(); commitTransaction() }
    // Android creates the manifest's providers at the app's start; Robolectric leaves that to the test.
    Robolectric.setupContentProvider(FacebookInitProvider::class.java, "com.ec.ecdashboard.FacebookInitProvider")
    // FileProvider keeps the folders it first read for good; each test has a data dir of its own.
    (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    Robolectric.setupContentProvider(FileProvider::class.java)
    // A new process has no update prompt yet; the last test's one belongs to a window that is gone.
    com.ec.ecdashboard.activities.globalUpdateAlertDialog = null
}

/** Runs the main looper until [done] holds: answers arrive from Rx's io threads. */
fun waitFor(seconds: Int = 10, done: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000L
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out waiting" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}

/** The activity that [from] started last, by class name. */
fun startedFrom(from: Activity): String? = shadowOf(from).nextStartedActivity?.component?.className
