/*
 * Wraps an events reply; every field except isError may be null.
 */
package com.ec.ecdashboard.network.response

data class VBCEventsResponse(
    val data: VBCEventsData?,
    val isError: Boolean,
    val message: String?,
    val status: Int?,
    val success: Boolean?
)
