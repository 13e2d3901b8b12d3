/*
 * Pairs a message string with a success flag for a group-member removal reply.
 */
package com.ec.ecdashboard.network.response

data class RemoveGroupMemberResponse(
    val message: String,
    val success: Boolean
)
