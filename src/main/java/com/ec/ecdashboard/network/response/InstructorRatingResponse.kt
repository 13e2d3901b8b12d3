/*
 * Wraps one InstructorRatingData with success and error flags, a numeric status and a message.
 */
package com.ec.ecdashboard.network.response

data class InstructorRatingResponse(
    val `data`: InstructorRatingData,
    val isError: Boolean,
    val message: String,
    val status: Int,
    val success: Boolean
)
