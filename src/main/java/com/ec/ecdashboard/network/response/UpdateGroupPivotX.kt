/*
 * Has the same fields as UpdateGroupPivot, but no created_at.
 */
package com.ec.ecdashboard.network.response

data class UpdateGroupPivotX(
    val deleted_at: Any,
    val group_id: String,
    val role: Int,
    val user_id: Int
)
