/*
 * Ties a user_id to a group_id with a role; deleted_at is typed Any.
 */
package com.ec.ecdashboard.network.response

data class UpdateGroupPivot(
    val created_at: String,
    val deleted_at: Any,
    val group_id: String,
    val role: Int,
    val user_id: Int
)
