/*
 * Holds a home response: optional data payload plus message, status and flags.
 */
package com.ec.ecdashboard.network.response

data class MainVBCHomeResponse(
    val data: MainVBCHomeData? = null,
    val isError: Boolean = false,
    val message: String,
    val status: Int,
    val success: Boolean
)
