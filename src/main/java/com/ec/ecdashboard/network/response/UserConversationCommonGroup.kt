/*
 * Describes one group with its details and two member lists: users of User and users_with_trashed
 * of UserConversationUsersWithTrashed.
 */
package com.ec.ecdashboard.network.response

/**
 * Data class equality compares every property, including both lists element by element.
 */
data class UserConversationCommonGroup(
    val created_at: String,
    val created_by: Int,
    val description: String,
    val group_type: Int,
    val id: String,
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
    val users: List<User>,
    val users_with_trashed: List<UserConversationUsersWithTrashed>
)
