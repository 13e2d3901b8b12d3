/*
 * Update-note reply, carrying the same LectureSaveNoteData payload as the save-note reply.
 */
package com.ec.ecdashboard.network.response

data class LectureUpdateNoteResponse(
    val data: LectureSaveNoteData,
    val isError: Boolean,
    val message: String,
    val status: Int,
    val success: Boolean
)
