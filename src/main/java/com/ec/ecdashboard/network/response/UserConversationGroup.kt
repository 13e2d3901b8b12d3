/*
 * Holds one conversation group as plain values, with its creator, recent conversations, and
 * current and trashed member lists nested as UserConversation types.
 */
package com.ec.ecdashboard.network.response

/**
 * All twenty constructor properties are non-null and have no defaults, so each must be supplied;
 * my_role and tags are typed Any, so their shape is left open.
 */
data class UserConversationGroup(
    val created_at: String,
    val created_by: Int,
    val created_by_user: UserConversationCreatedByUser,
    val description: String,
    val group_created_by: String,
    val group_type: Int,
    val id: String,
    val last_conversations: List<UserConversationLastConversation>,
    val my_role: Any,
    val name: String,
    val photo_url: String,
    val privacy: Int,
    val removed_from_group: Boolean,
    val storage_type: String,
    val tags: Any,
    val title: String,
    val type: String,
    val updated_at: String,
    val users: List<UserConversationUser>,
    val users_with_trashed: List<UserConversationUsersWithTrashed>
)
