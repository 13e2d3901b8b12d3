/*
 * Nests SendMessageData under data, so error flag and status appear at both levels.
 */
package com.ec.ecdashboard.network.response

data class SendMessageResponse(
    val data: SendMessageData,
    val isError: Boolean,
    val message: String,
    val status: Int,
    val success: Boolean
)
