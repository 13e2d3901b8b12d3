/*
 * Wraps InstructorDetailData together with the reply's error flag, status code, message and
 * success flag.
 */
package com.ec.ecdashboard.network.response

data class InstructorDetailResponse(
    val `data`: InstructorDetailData,
    val isError: Boolean,
    val message: String,
    val status: Int,
    val success: Boolean
)
