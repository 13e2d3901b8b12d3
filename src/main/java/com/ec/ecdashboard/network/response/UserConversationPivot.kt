/*
 * Links one user to one group, with a numeric role.
 */
package com.ec.ecdashboard.network.response

data class UserConversationPivot(
    val deleted_at: Any,
    val group_id: String,
    val role: Int,
    val user_id: Int
)
