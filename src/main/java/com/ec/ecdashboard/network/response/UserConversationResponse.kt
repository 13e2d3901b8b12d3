/*
 * Wraps one UserConversationData payload together with a status code, a message text, and success
 * and error flags.
 */
package com.ec.ecdashboard.network.response

data class UserConversationResponse(
    val `data`: UserConversationData,
    val isError: Boolean,
    val message: String,
    val status: Int,
    val success: Boolean
)
