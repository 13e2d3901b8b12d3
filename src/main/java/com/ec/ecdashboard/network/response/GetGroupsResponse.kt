/*
 * Wraps a list of GetGroupsData items with error and success flags, a status code and a message.
 */
package com.ec.ecdashboard.network.response

data class GetGroupsResponse(
    val `data`: List<GetGroupsData>,
    val isError: Boolean,
    val message: String,
    val status: Int,
    val success: Boolean
)
