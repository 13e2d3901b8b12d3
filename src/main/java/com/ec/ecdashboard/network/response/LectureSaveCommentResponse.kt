/*
 * Save-comment reply: its payload plus error flag, message, status and success.
 */
package com.ec.ecdashboard.network.response

data class LectureSaveCommentResponse(
    val data: LectureSaveCommentData,
    val isError: Boolean,
    val message: String,
    val status: Int,
    val success: Boolean
)
