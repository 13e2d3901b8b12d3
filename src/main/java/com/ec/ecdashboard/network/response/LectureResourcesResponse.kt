/*
 * Wraps a list of lecture resources with error, message, status and success flags.
 */
package com.ec.ecdashboard.network.response

data class LectureResourcesResponse(
    val data: List<LectureResourcesData>,
    val isError: Boolean,
    val message: String,
    val status: Int,
    val success: Boolean
)
