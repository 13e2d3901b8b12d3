/*
 * Defines one compile-time string constant, used as a storage key.
 */
package com.ec.ecdashboard.utils

/**
 * Storage keys.
 */
object AppConstants {
    const val USER_DATA = "user_data"
}
