/*
 * Envelope holding VBCLecturesData with status, message and success and error flags, none
 * nullable.
 */
package com.ec.ecdashboard.network.response

data class VBCLecturesResponse(
        val data: VBCLecturesData,
        val isError: Boolean,
        val message: String,
        val status: Int,
        val success: Boolean
)
