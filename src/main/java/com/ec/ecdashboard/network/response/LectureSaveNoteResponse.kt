/*
 * Save-note reply wrapping one LectureSaveNoteData with error, message, status and success.
 */
package com.ec.ecdashboard.network.response

data class LectureSaveNoteResponse(
    val data: LectureSaveNoteData,
    val isError: Boolean,
    val message: String,
    val status: Int,
    val success: Boolean
)
