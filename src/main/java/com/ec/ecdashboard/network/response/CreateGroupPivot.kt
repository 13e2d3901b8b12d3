/*
 * Holds one user's group membership link: group, user, role and deletion marker.
 */
package com.ec.ecdashboard.network.response

data class CreateGroupPivot(
    val deleted_at: Any,
    val group_id: String,
    val role: Int,
    val user_id: Int
)
