/*
 * Carries a server reply's message text and success flag for making an admin.
 */
package com.ec.ecdashboard.network.response

data class GroupMemberMakeAdminResponse(
    val message: String,
    val success: Boolean
)
