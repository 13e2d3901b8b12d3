/*
 * Wraps GetMoreRatingsDetailData with error and success flags, a status code and a message.
 */
package com.ec.ecdashboard.network.response

data class GetMoreRatingsDetailResponse(
    val data: GetMoreRatingsDetailData,
    val isError: Boolean,
    val message: String,
    val status: Int,
    val success: Boolean
)
