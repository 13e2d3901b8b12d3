/*
 * Adds navigation and convenience extensions for activities, fragments, windows and strings.
 * navigate builds an explicit Intent for the reified target class, copies each non-null
 * IntentParams value into it as a typed extra, sets task flags from the finish options, and then
 * starts the activity. The Activity form can also ask for a result and finish itself afterwards.
 * The remaining one-liners forward to top-level helpers of the same name, passing the receiver as
 * the first argument, so either call form reaches the same code.
 */
package com.ec.ecdashboard.utilities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Window
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.ec.ecdashboard.model.IntentParams

// Activity Intent Extension
inline fun <reified T : Activity> Activity.navigate(
        params: List<IntentParams> = emptyList(),
        finish: Boolean = true,
        finishAll: Boolean = false,
        sfr: Boolean = false,
        anim: String = ""
) {
    val intent = Intent(this, T::class.java)
    params.forEach {
        if (it.value != null) {
            // Boolean, Float, Double and Int values keep their type. Anything else, such as a
            // Long, is cast to String and throws ClassCastException if it is not one.
            when (it.value) {
                is Boolean -> {
                    intent.putExtra(it.key, it.value)
                }
                is Float -> {
                    intent.putExtra(it.key, it.value)
                }
                is Double -> {
                    intent.putExtra(it.key, it.value)
                }
                is Int -> {
                    intent.putExtra(it.key, it.value)
                }
                else -> {
                    intent.putExtra(it.key, it.value as String)
                }
            }
        }
    }

    if (finish) {
        intent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
    }

    // Assigning flags replaces them rather than adding to them, so when finish and finishAll are
    // both true only NEW_TASK|CLEAR_TASK remains.
    if (finishAll) {
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    }

    when (sfr) {
        // The result comes back to this activity's onActivityResult with request code 1010.
        true -> startActivityForResult(intent, 1010)
        false -> startActivity(intent)
    }

    when (finish) {
        // This runs after the new activity has been started, so the current screen is closed only
        // once the launch has been requested.
        true -> finish()
        else -> {}
    }
}

// Fragment Intent Extension
inline fun <reified T : Activity> Fragment.navigate(
        params: List<IntentParams> = emptyList(),
        finish: Boolean = true,
        finishAll: Boolean = false,
        anim: String = ""
) {
    val intent = Intent(context, T::class.java)
    params.forEach {
        if (it.value != null) {
            when (it.value) {
                is Boolean -> {
                    intent.putExtra(it.key, it.value)
                }
                is Float -> {
                    intent.putExtra(it.key, it.value)
                }
                is Double -> {
                    intent.putExtra(it.key, it.value)
                }
                is Int -> {
                    intent.putExtra(it.key, it.value)
                }
                else -> {
                    intent.putExtra(it.key, it.value as String)
                }
            }
        }
    }

    if (finish) {
        intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
    }

    if (finishAll) {
        intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    }

    startActivity(intent)
}

fun Activity.showToast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

// The call forms some screens use for the helpers in GlobalFunctions.kt
fun Context.toast(message: String) = toast(this, message)

fun Window.disableScreen() = disableScreen(this)

fun Window.enableScreen() = enableScreen(this)

fun Window?.disableScreen1() = disableScreen1(this)

fun Window?.enableScreen1() = enableScreen1(this)

fun String.extractUrls(): List<String?> = extractUrls(this)

fun CharSequence.isValidEmail() = isValidEmail(this)

fun hideKeyboard(activity: Activity) = activity.hideKeyboard()

fun hideKeyboard(fragment: Fragment) = fragment.hideKeyboard()
