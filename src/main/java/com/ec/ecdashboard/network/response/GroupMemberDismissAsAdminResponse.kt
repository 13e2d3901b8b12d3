/*
 * Carries a server reply's message text and success flag for dismissing an admin.
 */
package com.ec.ecdashboard.network.response

data class GroupMemberDismissAsAdminResponse(
    val message: String,
    val success: Boolean
)
