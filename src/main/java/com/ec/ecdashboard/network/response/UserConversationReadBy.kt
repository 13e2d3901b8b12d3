/*
 * Records one user's read state in a conversation; its timestamps are untyped Any.
 */
package com.ec.ecdashboard.network.response

data class UserConversationReadBy(
    val conversation_id: Int,
    val created_at: Any,
    val group_id: String,
    val id: Int,
    val read_at: Any,
    val updated_at: Any,
    val user_id: Int
)
