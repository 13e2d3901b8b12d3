/*
 * Wraps ActiveConversationsData with status, message, and both isError and success flags.
 */
package com.ec.ecdashboard.network.response

data class ActiveConversationsResponse(
    val data: ActiveConversationsData,
    val isError: Boolean,
    val message: String,
    val status: Int,
    val success: Boolean
)
