/*
 * Immutable wrapper of a VBCCoursesCourse list plus status fields, all of them required.
 */
package com.ec.ecdashboard.network.response

data class VBCContinueWatchingCourseResponse(
    val data: List<VBCCoursesCourse>,
    val isError: Boolean,
    val message: String,
    val status: Int,
    val success: Boolean
)
