/*
 * Wraps lecture comment data with error, message, status and success flags.
 */
package com.ec.ecdashboard.network.response

data class LectureGetCommentsResponse(
    val data: LectureGetCommentsData,
    val isError: Boolean,
    val message: String,
    val status: Int,
    val success: Boolean
)
