/*
 * Holds an error flag, numeric status, message text and success flag in one reply.
 */
package com.ec.ecdashboard.network.response

data class ReportChatUserResponse(
    val isError: Boolean,
    val message: String,
    val status: Int,
    val success: Boolean
)
