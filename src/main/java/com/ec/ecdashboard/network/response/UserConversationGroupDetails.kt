/*
 * Holds a group's details, sharing most fields with UserConversationGroup but without the creator
 * object, group_created_by or recent conversations.
 */
package com.ec.ecdashboard.network.response

/**
 * Here my_role is an Int rather than Any; tags stays Any, and all seventeen properties must be
 * given.
 */
data class UserConversationGroupDetails(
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
    val users: List<UserConversationUser>,
    val users_with_trashed: List<UserConversationUsersWithTrashed>
)
