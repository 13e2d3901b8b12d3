/*
 * Wraps a VBCLectureRatingData payload with status, message and success/error flags.
 */
package com.ec.ecdashboard.network.response

data class VBCLectureRatingResponse(
    val `data`: VBCLectureRatingData,
    val isError: Boolean,
    val message: String,
    val status: Int,
    val success: Boolean
)
