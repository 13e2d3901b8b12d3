/*
 * Read-message reply; unlike the list replies, isError and status sit beside `data` at the top
 * level.
 */
package com.ec.ecdashboard.network.response

data class ReadMessageResponse(
    val `data`: ReadMessageData,
    val isError: Boolean,
    val message: String,
    val status: Int,
    val success: Boolean
)
