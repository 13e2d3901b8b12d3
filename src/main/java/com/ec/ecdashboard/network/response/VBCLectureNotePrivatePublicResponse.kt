/*
 * Wraps one VBCLectureNotePrivatePublicData payload with error, success, status and message
 * fields.
 */
package com.ec.ecdashboard.network.response

data class VBCLectureNotePrivatePublicResponse(
    val `data`: VBCLectureNotePrivatePublicData,
    val isError: Boolean,
    val message: String,
    val status: Int,
    val success: Boolean
)
