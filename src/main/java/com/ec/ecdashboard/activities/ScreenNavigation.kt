package com.ec.ecdashboard.activities

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * Sets the file-level context of SplashActivity.kt (the screen that is showing).
 */
fun setContext(c: Context) {
    // Each call replaces the stored context, so it holds the last screen that called.
    context = c
}

/**
 * Moves from activity to cls and closes activity, so Back does not return to it.
 */
fun navigateToScreen(activity: Activity, cls: Class<*>) {
    activity.startActivity(Intent(activity, cls))
    activity.finish()
}
