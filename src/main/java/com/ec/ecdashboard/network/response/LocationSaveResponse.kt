/*
 * Wraps a LocationSaveData payload with error and success flags, a numeric status and a message.
 */
package com.ec.ecdashboard.network.response

data class LocationSaveResponse(
    val data: LocationSaveData,
    val isError: Boolean,
    val message: String,
    val status: Int,
    val success: Boolean
)
