/*
 * Wraps course data with status flags and a message; data defaults to null, so callers must check
 * it before reading courses.
 */
package com.ec.ecdashboard.network.response

data class VBCCoursesResponse(
    val data: VBCCoursesData?=null,
    val isError: Boolean,
    val message: String,
    val status: Int,
    val success: Boolean
)
