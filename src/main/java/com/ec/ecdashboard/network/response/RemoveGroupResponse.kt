/*
 * Pairs a message string with a success flag for a group removal reply.
 */
package com.ec.ecdashboard.network.response

data class RemoveGroupResponse(
    val message: String,
    val success: Boolean
)
