/*
 * Holds one group membership: group id, user id, integer role and an untyped deleted_at field.
 */
package com.ec.ecdashboard.network.response

data class GetGroupInfoPivot(
    val deleted_at: Any,
    val group_id: String,
    val role: Int,
    val user_id: Int
)
