package com.ec.ecdashboard.activities

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.util.Base64
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.ec.ecdashboard.ApplicationClass
import com.ec.ecdashboard.R
import com.ec.ecdashboard.utilities.SharedPrefsHelper
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import javax.inject.Inject
import org.jsoup.Jsoup

/**
 * File-level state shared by every GetLatestVersion task; a new dialog replaces the old reference.
 */
var globalUpdateAlertDialog : AlertDialog? = null
lateinit var globalUpdatebuilder : AlertDialog.Builder
var sLatestVersion : String = ""
var sCurrentVersion : String = ""
lateinit var context : Context

class SplashActivity : AppCompatActivity() {

    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // Sets the file-level context that GetLatestVersion and updateAlertDialog read; it holds
        // this activity.
        context = this
        printKeyHash()
        // Injection runs after printKeyHash, so sharedPrefsHelper must not be touched before this
        // line.
        ApplicationClass.getAppComponent(context).doInjection(this)

        val mRunnable = Runnable {
            if (sharedPrefsHelper.isLoggedIn()) {
                navigateToScreen(
                    this@SplashActivity,
                    DashboardActivity::class.java
                )
            } else {
                navigateToScreen(this, OnboardingActivity::class.java)
            }
        }
        val mHandler = Handler()


        // Chooses the next screen after 3000 ms, reading the login flag at that moment rather than
        // at creation.
        mHandler.postDelayed(mRunnable, 3000)
    }

    class GetLatestVersion : AsyncTask<String, Void, String>() {
        override fun doInBackground(vararg params: String): String {
            // Reads the published version from the Play Store listing
            try {
                // Any failure, including no matching element, is logged and leaves
                // sLatestVersion at its previous value.
                sLatestVersion = Jsoup
                    .connect("https://play.google.com/store/apps/details?id=" + context.packageName)
                    .timeout(30000)
                    .get()
                    .select("div.haYfc:nth-child(4)>span:nth-child(2) > div:nth-child(1)> span:nth-child(1)")
                    .first()!!
                    .ownText()
            } catch (e: Exception) {
                Log.e("GetLatestVersion", e.toString())
            }

            // Returns the shared field, so an earlier successful read survives a later failed
            // fetch.
            return sLatestVersion
        }

        override fun onPostExecute(jsonObject: String?) {

            super.onPostExecute(jsonObject)
            sCurrentVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName

            // An empty result means no version was read, so no dialog is shown.
            if (!sLatestVersion.isNullOrEmpty()) {
                if (sLatestVersion != sCurrentVersion) {
                    // the current (outdated) app version does not match the latest one available
                    // Show alert dialogue to install latest version
                    updateAlertDialog()
                }
            }
        }

        fun updateAlertDialog() {
            // Dismisses a still-showing earlier dialog so only one update prompt stays on screen.
            if (globalUpdateAlertDialog != null) {
                if (globalUpdateAlertDialog!!.isShowing()) {
                    globalUpdateAlertDialog!!.dismiss() //dismiss if already shown
                }
            }
            // initialise the builder
            globalUpdatebuilder = AlertDialog.Builder(context)

            // set the title for the update dialog
            globalUpdatebuilder.setTitle("Update!")
            // set the message for the update dialog
            globalUpdatebuilder.setMessage("Please install new version of Lumen Desk")
            // set the icon for update dialog
            globalUpdatebuilder.setIcon(android.R.drawable.ic_dialog_alert)

            // when user clicks the Go Market update button
            globalUpdatebuilder.setPositiveButton(
                "Go"
            ) { dialog, which ->
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + context.packageName)
                    )
                )
                dialog.dismiss()
            }
            // when user clicks the cancel button.
            globalUpdatebuilder.setNegativeButton("Cancel") { dialog, which ->
                dialog.dismiss()
            }
            // initialise the AlertDialog
            globalUpdateAlertDialog = globalUpdatebuilder.create()
            // make the update dialog interactive without dismiss option
            globalUpdateAlertDialog?.setCancelable(false)
            // Back and outside taps cannot close it; only Go or Cancel do.
            globalUpdateAlertDialog?.show()
        }
    }

    // Logs the base64 SHA hash of each signing certificate of the app
    private fun printKeyHash() {
        try {
            val info: PackageInfo =
                packageManager.getPackageInfo("com.ec.ecdashboard", PackageManager.GET_SIGNATURES)
            // One hash is logged per signing certificate.
            for (signature in info.signatures) {
                val md: MessageDigest = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                // Base64.DEFAULT ends the logged text with a line break.
                val keyHash: String = String(Base64.encode(md.digest(), Base64.DEFAULT))
                Log.d("KeyHash:", keyHash)
            }
        } catch (e1: PackageManager.NameNotFoundException) {
            Log.e("KeyHash:", e1.toString())
        } catch (e: NoSuchAlgorithmException) {
            Log.e("KeyHash:", e.toString())
        }
    }
}
