/*
 * Holds one group record with snake_case property names; members arrive in two lists, users and
 * users_with_trashed, and tags is typed Any, fixing no shape.
 */
package com.ec.ecdashboard.network.response

data class UpdateGroupGroup(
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
    val users_with_trashed: List<UpdateGroupUsersWithTrashed>
)
