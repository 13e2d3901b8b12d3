/*
 * Wraps a lecture's note list with error, message, status and success flags.
 */
package com.ec.ecdashboard.network.response

data class LectureNotesListResponse(
    val data: LectureNotesListData,
    val isError: Boolean,
    val message: String,
    val status: Int,
    val success: Boolean
)
