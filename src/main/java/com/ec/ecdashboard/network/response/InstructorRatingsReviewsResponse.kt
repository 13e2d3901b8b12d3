/*
 * Wraps InstructorRatingsReviewsData with success and error flags, a numeric status and a message.
 */
package com.ec.ecdashboard.network.response

data class InstructorRatingsReviewsResponse(
    val data: InstructorRatingsReviewsData,
    val isError: Boolean,
    val message: String,
    val status: Int,
    val success: Boolean
)
