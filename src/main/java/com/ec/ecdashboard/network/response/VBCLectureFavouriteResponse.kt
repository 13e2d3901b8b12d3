/*
 * Status-only envelope with error flag, message, status code and success, but no data.
 */
package com.ec.ecdashboard.network.response

data class VBCLectureFavouriteResponse(
    val isError: Boolean,
    val message: String,
    val status: Int,
    val success: Boolean
)
