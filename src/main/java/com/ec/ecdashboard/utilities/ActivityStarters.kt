package com.ec.ecdashboard.utilities

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.ec.ecdashboard.model.IntentParams

/**
 * Puts each param as an extra of its own type (Boolean, Float, Double, Int), any other value as
 * its String; null values are left out.
 */
private fun Intent.putIntentParams(params: List<IntentParams>): Intent {
    params.forEach {
        // Long, String and every other type go through else as toString(), so a Long must be read
        // back with getStringExtra.
        when (val value = it.value) {
            null -> {
            }
            is Boolean -> putExtra(it.key, value)
            is Float -> putExtra(it.key, value)
            is Double -> putExtra(it.key, value)
            is Int -> putExtra(it.key, value)
            else -> putExtra(it.key, value.toString())
        }
    }
    return this
}

/**
 * Starts cls with params as extras; finish closes this screen after it.
 */
fun Activity.openActivity(cls: Class<*>, params: List<IntentParams>, finish: Boolean = false) {
    startActivity(Intent(this, cls).putIntentParams(params))
    // finish runs after startActivity, so this screen closes only once the new one has been
    // started.
    if (finish) finish()
}

/**
 * Starts cls from activity with params as extras; with a requestCode the result comes back to
 * activity's onActivityResult.
 */
fun startActivity(params: List<IntentParams>, activity: Activity, cls: Class<*>, requestCode: Int? = null) {
    val intent = Intent(activity, cls).putIntentParams(params)
    // Without a requestCode, the started screen returns no result to activity.
    if (requestCode == null) {
        activity.startActivity(intent)
    } else {
        activity.startActivityForResult(intent, requestCode)
    }
}

/**
 * Starts T after init has set up the intent (flags, extras).
 */
inline fun <reified T : Any> Context.launchActivity(init: Intent.() -> Unit = {}) {
    val intent = Intent(this, T::class.java)
    intent.init()
    startActivity(intent)
}

/**
 * Starts T with the given intent flags, after init has set up the intent.
 */
inline fun <reified T : Activity> Context.start(flags: Int = 0, init: Intent.() -> Unit = {}) {
    val intent = Intent(this, T::class.java)
    // These flags are set before init runs, so init can add more. Assigning flags inside init
    // replaces them.
    intent.flags = flags
    intent.init()
    startActivity(intent)
}

/**
 * Starts cls as the only screen of a new task: Back cannot return to the screens before it.
 */
fun Activity.startActivityAfterClearingBackStack(cls: Class<*>, params: List<IntentParams>) {
    val intent = Intent(this, cls).putIntentParams(params)
    // CLEAR_TASK takes effect only together with NEW_TASK. The assignment also replaces any flags
    // set before.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    startActivity(intent)
}

/**
 * Starts cls in a new, cleared task (the way out after a logout or a lost session).
 */
fun Activity.startNewActivity(cls: Class<*>) {
    startActivityAfterClearingBackStack(cls, emptyList())
}
