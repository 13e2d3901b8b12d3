/*
 * Carries only outcome fields: error and success flags, a message and a numeric status.
 */
package com.ec.ecdashboard.network.response

data class ConversationMessagesDeleteResponse(
    val isError: Boolean,
    val message: String,
    val status: Int,
    val success: Boolean
)
