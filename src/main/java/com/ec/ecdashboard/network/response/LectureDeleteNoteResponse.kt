/*
 * Result of deleting a lecture note, with status fields and no data payload.
 */
package com.ec.ecdashboard.network.response

data class LectureDeleteNoteResponse(
    val isError: Boolean,
    val message: String,
    val status: Int,
    val success: Boolean
)
