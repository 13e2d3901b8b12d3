/*
 * Wraps an ArchivedConversationsData payload with isError, message, status and success fields.
 */
package com.ec.ecdashboard.network.response

data class ArchivedConversationsResponse(
    val data: ArchivedConversationsData,
    val isError: Boolean,
    val message: String,
    val status: Int,
    val success: Boolean
)
