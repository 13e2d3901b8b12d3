/*
 * Logout reply holding only an error flag, a message and a numeric status, with no payload.
 */
package com.ec.ecdashboard.network.response

data class LogoutResponse(
    val isError: Boolean,
    val message: String,
    val status: Int
)
