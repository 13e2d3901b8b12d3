/*
 * Wraps a GetRatingDetailData payload with error and success flags, a status code and a message.
 */
package com.ec.ecdashboard.network.response

data class GetRatingDetailResponse(
    val `data`: GetRatingDetailData,
    val isError: Boolean,
    val message: String,
    val status: Int,
    val success: Boolean
)
