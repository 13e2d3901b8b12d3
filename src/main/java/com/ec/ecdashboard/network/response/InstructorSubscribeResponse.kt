/*
 * Response envelope combining subscription data with status, message and error/success flags.
 */
package com.ec.ecdashboard.network.response

data class InstructorSubscribeResponse(
    val `data`: InstructorSubscribeData,
    val isError: Boolean,
    val message: String,
    val status: Int,
    val success: Boolean
)
