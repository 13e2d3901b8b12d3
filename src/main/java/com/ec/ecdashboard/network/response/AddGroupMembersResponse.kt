/*
 * Carries only a success flag and a message, with no member data.
 */
package com.ec.ecdashboard.network.response

data class AddGroupMembersResponse(
    val message: String,
    val success: Boolean
)
