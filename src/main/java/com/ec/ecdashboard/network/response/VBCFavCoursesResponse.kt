/*
 * Same envelope fields as VBCEventsResponse, but every one, data included, is non-null.
 */
package com.ec.ecdashboard.network.response

data class VBCFavCoursesResponse(
    val data: VBCFavCoursesData,
    val isError: Boolean,
    val message: String,
    val status: Int,
    val success: Boolean
)
