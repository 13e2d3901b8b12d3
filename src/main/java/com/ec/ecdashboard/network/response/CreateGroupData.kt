/*
 * Describes the group object returned when a group is created: the group's own fields, its creator
 * and its member lists. Property names are kept in snake_case because, with no @SerializedName
 * here, Gson matches JSON keys to these names exactly.
 */
package com.ec.ecdashboard.network.response

/**
 * my_role and users are typed as Any, so Gson fills them with generic maps, lists or primitives
 * rather than typed objects.
 */
data class CreateGroupData(
    val created_at: String,
    val created_by: Int,
    val created_by_user: CreateGroupCreatedByUser,
    val description: String,
    val group_created_by: String,
    val group_type: Int,
    val id: String,
    val my_role: Any,
    val name: String,
    val photo_url: String,
    val privacy: Int,
    val removed_from_group: Boolean,
    val storage_type: String,
    val updated_at: String,
    val users: List<Any>,
    val users_with_trashed: List<CreateGroupUsersWithTrashed>
)
