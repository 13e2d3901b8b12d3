/*
 * Collects stateless helpers used across screens: dp and pixel conversion, soft-keyboard detection
 * and hiding, touch blocking on a window, toasts, email and URL checks, and formatting of times
 * and durations. The date formatters work in two steps: a String overload reads the 'yyyy-MM-dd
 * H:mm:ss' text into a midnight timestamp of that day, then a second overload picks a label by
 * comparing that day with the current one and formats the full parsed text. The multipart helper
 * turns a file path into an OkHttp form part for uploads.
 */
package com.ec.ecdashboard.utilities

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.util.Patterns
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

fun Activity.getRootView(): View {
    return findViewById<View>(android.R.id.content)
}

/**
 * Multiplies by the screen density and truncates toward zero, so 10 dp at density 2.75 gives 27.5,
 * returned as 27.
 */
fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density).toInt()

/**
 * Inverse of dpToPx, also truncating: 27 px at density 2.75 gives 9.8, returned as 9, so a round
 * trip can lose a unit.
 */
fun Context.pxToDp(px: Int): Int = (px / resources.displayMetrics.density).toInt()

/**
 * Keeps the fractional result, unlike dpToPx, because applyDimension returns a Float that callers
 * may round themselves.
 */
fun Context.convertDpToPx(dp: Float): Float {
    val r = this.resources
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp,
        r.displayMetrics
    )
}

/**
 * Treats the keyboard as open when the content view is taller than the visible window frame by
 * more than 50 dp; at density 3 that threshold is 150 px, which leaves room for small insets that
 * are not a keyboard.
 */
fun Activity.isKeyboardOpen(): Boolean {
    val r = Rect()
    getRootView().getWindowVisibleDisplayFrame(r)
    val heightDiff = getRootView().height - r.height()
    return heightDiff > Math.round(convertDpToPx(50F))
}

fun Activity.isKeyboardClosed(): Boolean {
    return !isKeyboardOpen()
}

fun Fragment.hideKeyboard() {
    // Returns quietly when the fragment has no view or is detached, since both the window token
    // and a Context are needed.
    val view = this.view ?: return
    val context = activity ?: return
    context.hideKeyboard(view)
}

fun Activity.hideKeyboard() {
    // Falls back to a new, unattached View when nothing has focus, so the call still has a view to
    // pass.
    hideKeyboard(currentFocus ?: View(this))
}

fun Context.hideKeyboard(view: View) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // The window token of the given view picks the window whose input method is hidden; flags 0
    // means no extra options.
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

fun toast(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
}

fun disableScreen(window: Window) {
    // FLAG_NOT_TOUCHABLE makes the window ignore touches until enableScreen clears it, so each
    // call needs a matching enableScreen on the same window.
    window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
}

fun enableScreen(window: Window) {
    window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
}

fun disableScreen1(window: Window?) {
    // Same as disableScreen but accepts a nullable window and does nothing when it is null.
    window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
}

fun enableScreen1(window: Window?) {
    window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
}


// Returns only the minutes part of the elapsed time, after whole days and hours are removed
@Throws(ParseException::class)
fun getTimeDifference(d1: String): Int {
    // Parses in the default time zone; text that does not match the pattern throws the declared
    // ParseException.
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val date = format.parse(d1)

// in milliseconds
    val diff = Calendar.getInstance().time.time - date.time

    // Splits the millisecond difference into whole days, then hours, then minutes: for 26 h 35 min
    // elapsed, diffDays is 1, diffWithoutDays is 2 h 35 min, diffHours is 2, and 35 is returned. A
    // time in the future gives a negative difference, so the parts come out negative.
    val diffDays = (diff / (24 * 60 * 60 * 1000)).toInt()
    val diffWithoutDays = diff - diffDays.toLong() * (24 * 60 * 60 * 1000)
    val diffHours = (diffWithoutDays / (60 * 60 * 1000)).toInt()
    return (diffWithoutDays - (60 * 60 * 1000) * diffHours).toInt() / (60 * 1000)
}

fun getFormattedDate(context: Context?, dateAndTime: String): String? {
    val cal = Calendar.getInstance()
    // Input must hold a date and a time separated by one space, with the date as year, month and
    // day joined by '-'; otherwise indexing or toInt throws.
    val s = dateAndTime.split(" ")
    val dateTime = s[0]
    val time = s[1]
    // Clearing the clock fields first leaves the calendar at midnight of the given date once year,
    // month and day are set below, so only the day decides the label in the helper.
    cal[Calendar.HOUR_OF_DAY] = 0
    cal[Calendar.MINUTE] = 0
    cal[Calendar.SECOND] = 0
    cal[Calendar.MILLISECOND] = 0
    val touchTime = cal.time

    val smsTimeInMilis = cal.timeInMillis
    val year: Int = dateTime.split("-")[0].toInt()
    val month: Int = dateTime.split("-")[1].toInt()
    val day: Int = dateTime.split("-")[2].toInt()
    cal[Calendar.YEAR] = year
    // Calendar months are zero-based, so month 3 in the text becomes index 2.
    cal[Calendar.MONTH] = month - 1
    cal[Calendar.DATE] = day


    val smsTime = cal.time

    // Passes the midnight timestamp for choosing the label and the original text for the shown
    // hour and minute.
    return getFormattedDate(context, smsTime.time, smsTime, dateAndTime)
}

fun isSameDay(a: Calendar, b: Calendar): Boolean =
    a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)

fun isDayBefore(now: Calendar, b: Calendar): Boolean =
    isSameDay((now.clone() as Calendar).apply { add(Calendar.DATE, -1) }, b)

fun getFormattedDate(context: Context?, smsTimeInMilis: Long, date: Date, dateAndTime: String): String? {
    var dateTime1: String? = null
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = smsTimeInMilis
    val now = Calendar.getInstance()
    // This pattern reads the hour with H (0-23), like the HH used by getTimeDifference; the
    // parsed hour feeds the displayed time.
    val formatter = SimpleDateFormat("yyyy-MM-dd H:mm:ss")
    val date1 = formatter.parse(dateAndTime)
    // Year and day of year are compared, so only the same calendar day counts as today.
    dateTime1 = if (isSameDay(now, calendar)) { // today
        // Shows day and short month, a blank line, then a 12-hour time, so a parsed hour 14 and
        // minute 07 renders as 2:07 PM.
        val dateFormat = SimpleDateFormat("dd MMM\n\nh:mm a")
        dateFormat.format(date1)
    } else if (isDayBefore(now, calendar)) { // yesterday
        // This branch returns the fixed text 'Yesterday ' with a trailing space and no time.
        val dateFormat = SimpleDateFormat("dd MMM\n\nh:mm a")
        "Yesterday "
    } else if (now.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)) { // this year
        val dateFormat = SimpleDateFormat("dd MMM\n\nh:mm a")
        dateFormat.format(date1).toString()
    } else { // before this year
        // Earlier years drop the time and show month, day and year separated by slashes.
        val dateFormat = SimpleDateFormat("MM/dd/yyyy")
        dateFormat.format(date1).toString()
    }
    return dateTime1
}

/**
 * Same parsing and preconditions as getFormattedDate; only the output layout chosen by the helper
 * differs.
 */
fun getFormattedDateOneLine(context: Context?, dateAndTime: String): String? {
    val cal = Calendar.getInstance()
    val s = dateAndTime.split(" ")
    val dateTime = s[0]
    val time = s[1]
    cal[Calendar.HOUR_OF_DAY] = 0
    cal[Calendar.MINUTE] = 0
    cal[Calendar.SECOND] = 0
    cal[Calendar.MILLISECOND] = 0
    val touchTime = cal.time

    val smsTimeInMilis = cal.timeInMillis
    val year: Int = dateTime.split("-")[0].toInt()
    val month: Int = dateTime.split("-")[1].toInt()
    val day: Int = dateTime.split("-")[2].toInt()
    cal[Calendar.YEAR] = year
    cal[Calendar.MONTH] = month - 1
    cal[Calendar.DATE] = day


    val smsTime = cal.time

    return getFormattedDateOneLine(context, smsTime.time, smsTime, dateAndTime)
}

fun getFormattedDateOneLine(context: Context?, smsTimeInMilis: Long, date: Date, dateAndTime: String): String? {
    var dateTime1: String? = null
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = smsTimeInMilis
    val now = Calendar.getInstance()
    val formatter = SimpleDateFormat("yyyy-MM-dd H:mm:ss")
    val date1 = formatter.parse(dateAndTime)
    dateTime1 = if (isSameDay(now, calendar)) { // today
        // Puts date and time on one line separated by a comma instead of the blank line used by
        // getFormattedDate.
        val dateFormat = SimpleDateFormat("dd MMM, h:mm a")
        dateFormat.format(date1)
    } else if (isDayBefore(now, calendar)) { // yesterday
        val dateFormat = SimpleDateFormat("dd MMM, h:mm a")
        "Yesterday "
    } else if (now.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)) { // this year
        val dateFormat = SimpleDateFormat("dd MMM, h:mm a")
        dateFormat.format(date1).toString()
    } else { // before this year
        val dateFormat = SimpleDateFormat("MM/dd/yyyy")
        dateFormat.format(date1).toString()
    }
    return dateTime1
}

fun isValidEmail(target: CharSequence): Boolean {
    // Empty text is rejected before the pattern runs, and matches() requires the whole text to be
    // an address.
    return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches()
}

fun String.isValidUrl(): Boolean {
    val regex = ("((([A-Za-z]{3,9}:(?:\\/\\/)?)"
            + "(?:[-;:&=\\+\\$,\\w]+@)?[A-Za-z0-9.-]+|(?:www.|[-;:&=\\+\\$,\\w]+@)[A-Za-z0-9.-]+)"
            + "((?:\\/[\\+~%\\/.\\w-_]*)?\\??(?:[-\\+=&;%@.\\w_]*)#?(?:[\\w]*))?)")
    // containsMatchIn accepts any text that holds a URL-like part anywhere, not only text that is
    // a URL as a whole.
    return regex.toRegex().containsMatchIn(this)

}

fun extractUrls(input: String): List<String?> {
    val result: MutableList<String?> = ArrayList()
    // Splits on runs of whitespace and keeps each word in which WEB_URL finds a match; words are
    // added as they are, with or without a scheme, and surrounding punctuation stays attached.
    val words = input.split("\\s+".toRegex()).toTypedArray()
    for (word in words) {
        if (Patterns.WEB_URL.matcher(word).find()) {
            if (!word.toLowerCase().contains("http://") && !word.toLowerCase().contains("https://")) {
            }
            result.add(word)
        }
    }
    return result
}

fun getCurrentTime(): String {
    val cal: Calendar = Calendar.getInstance()
    // hh gives a zero-padded 12-hour hour with an AM/PM marker, in the default locale and time
    // zone.
    val sdf = SimpleDateFormat("hh:mm a")
    val time: String = sdf.format(cal.getTime())
    return time
}

/**
 * The receiver is the file path and fileName becomes the form field name; a null fileName becomes
 * the field name "null" through toString. The part's file name is the last segment of the path,
 * and the body carries a multipart/form-data media type.
 */
fun String?.getFileBody(fileName: String?): MultipartBody.Part {
    val file = File(this)
    val requestBody: RequestBody =
            RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
    return MultipartBody.Part.createFormData(fileName.toString(), file.name, requestBody)
}


fun formatSeconds(timeInSeconds: Int): String? {
    // Splits total seconds into hours, minutes and seconds and pads each below 10 with a zero:
    // 3725 gives 01:02:05. Hours are not capped, so 360000 gives 100:00:00.
    val secondsLeft = timeInSeconds % 3600 % 60
    val minutes = timeInSeconds % 3600 / 60
    val hours = timeInSeconds / 3600
    var formattedTime = ""
    if (hours < 10) formattedTime += "0"
    formattedTime += "$hours:"
    if (minutes < 10) formattedTime += "0"
    formattedTime += "$minutes:"
    if (secondsLeft < 10) formattedTime += "0"
    formattedTime += "" + secondsLeft
    return formattedTime
}
