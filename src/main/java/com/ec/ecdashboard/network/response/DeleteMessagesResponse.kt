/*
 * Holds a reply with message, success, isError and status, each matched to its JSON key by name.
 */
package com.ec.ecdashboard.network.response

data class DeleteMessagesResponse(
    val message: String,
    val success: Boolean,
    val isError :Boolean,
    val status : Int
)
