/*
 * Immutable value pairing a conversation entry with its group details; timestamps stay as raw
 * strings.
 */
package com.ec.ecdashboard.network.response

data class UserConversationLastConversation(
    val conversation_id: Int,
    val created_at: String,
    val group_details: UserConversationGroupDetails,
    val group_id: String,
    val id: Int,
    val updated_at: String,
    val user_id: Int
)
