/*
 * Holds one uploaded attachment's name, type code and unique code from the upload reply.
 */
package com.ec.ecdashboard.network.response

data class SendMessageUploadFileData(
    val attachment: String,
    val file_name: String,
    val message_type: Int,
    val unique_code: String
)
