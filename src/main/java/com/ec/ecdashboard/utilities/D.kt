package com.ec.ecdashboard.utilities

import android.util.Log
import com.ec.ecdashboard.BuildConfig

/**
 * Debug logging: writes only in development builds, which also turn on HTTP logging (UtilsModule).
 */
object D {
    val IS_DEVELOPMENT_MODE: Boolean = BuildConfig.DEBUG

    fun i(tag: String, msg: String) {
        if (IS_DEVELOPMENT_MODE) Log.i(tag, msg)
    }
}
