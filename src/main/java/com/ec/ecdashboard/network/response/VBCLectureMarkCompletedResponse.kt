/*
 * Envelope whose non-null data carries the is_completed flag and progress values.
 */
package com.ec.ecdashboard.network.response

data class VBCLectureMarkCompletedResponse(
    val data: VBCLectureMarkCompletedData,
    val isError: Boolean,
    val message: String,
    val status: Int,
    val success: Boolean
)
