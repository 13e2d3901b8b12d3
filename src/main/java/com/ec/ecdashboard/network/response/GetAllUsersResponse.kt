/*
 * Pairs the GetAllUsersData payload with a status code, a message, and error and success flags.
 */
package com.ec.ecdashboard.network.response

data class GetAllUsersResponse(
    val data: GetAllUsersData,
    val isError: Boolean,
    val message: String,
    val status: Int,
    val success: Boolean
)
