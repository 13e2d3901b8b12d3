/*
 * Holds the result of archiving a conversation: its data, error and success flags, message and
 * status code.
 */
package com.ec.ecdashboard.network.response

data class ArchiveConversationResponse(
    val data: ArchiveConversationData,
    val isError: Boolean,
    val message: String,
    val status: Int,
    val success: Boolean
)
