/*
 * Result of leaving a group: only a message and success flag.
 */
package com.ec.ecdashboard.network.response

data class LeaveGroupResponse(
    val message: String,
    val success: Boolean
)
