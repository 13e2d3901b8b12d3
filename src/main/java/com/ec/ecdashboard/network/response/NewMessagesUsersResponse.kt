/*
 * Wraps NewMessagesUsersData with a top-level message and success flag, the same shape as the
 * contacts reply.
 */
package com.ec.ecdashboard.network.response

data class NewMessagesUsersResponse(
    val `data`: NewMessagesUsersData,
    val message: String,
    val success: Boolean
)
