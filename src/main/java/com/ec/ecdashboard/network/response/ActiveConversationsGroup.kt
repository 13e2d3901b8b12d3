/*
 * Holds one group's fields: identity, naming, privacy and role codes, timestamps, and two member
 * lists with their own element types.
 */
package com.ec.ecdashboard.network.response

/**
 * last_conversations and tags are typed Any, so callers must cast them before reading their
 * contents.
 */
data class ActiveConversationsGroup(
    val created_at: String,
    val created_by: Int,
    val description: String,
    val group_type: Int,
    val id: String,
    val last_conversations: List<Any>,
    val my_role: Int,
    val name: String,
    val photo_url: String,
    val privacy: Int,
    val removed_from_group: Boolean,
    val storage_type: String,
    val tags: Any,
    val title: String,
    val type: String,
    val updated_at: String,
    val users: List<ActiveConversationsUser>,
    val users_with_trashed: List<ActiveConversationsUsersWithTrashed>
)
