/*
 * Links a user_id to a group_id with an integer role and timestamps.
 */
package com.ec.ecdashboard.network.response

data class ActiveConversationsPivot(
    val created_at: String,
    val deleted_at: Any,
    val group_id: String,
    val role: Int,
    val user_id: Int
)
