/*
 * Wraps GetGroupInfoData together with error and success flags, a status code and a message.
 */
package com.ec.ecdashboard.network.response

data class GetGroupInfoResponse(
    val data: GetGroupInfoData,
    val isError: Boolean,
    val message: String,
    val status: Int,
    val success: Boolean
)
