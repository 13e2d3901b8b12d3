/*
 * Same link as ActiveConversationsPivot but without created_at; deleted_at is typed Any.
 */
package com.ec.ecdashboard.network.response

data class ActiveConversationsPivotX(
    val deleted_at: Any,
    val group_id: String,
    val role: Int,
    val user_id: Int
)
