/*
 * Wraps UpdateGroupData; isError and success are stored separately, and neither is computed from
 * the other.
 */
package com.ec.ecdashboard.network.response

data class UpdateGroupResponse(
    val data: UpdateGroupData,
    val isError: Boolean,
    val message: String,
    val status: Int,
    val success: Boolean
)
