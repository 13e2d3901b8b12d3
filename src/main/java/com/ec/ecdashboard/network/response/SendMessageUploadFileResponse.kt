/*
 * Carries the upload reply's status flags alongside its list of uploaded file entries.
 */
package com.ec.ecdashboard.network.response

data class SendMessageUploadFileResponse(
    val data: List<SendMessageUploadFileData>,
    val isError: Boolean,
    val status: Int,
    val success: Boolean
)
