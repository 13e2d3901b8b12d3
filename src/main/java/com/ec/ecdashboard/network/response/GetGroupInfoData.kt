/*
 * Describes a group with string timestamps and numeric codes for group_type, privacy and my_role,
 * member ids as plain Ints in users, and a separate users_with_trashed list of
 * GetGroupInfoUsersWithTrashed entries.
 */
package com.ec.ecdashboard.network.response

data class GetGroupInfoData(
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
    val users: List<Int>,
    val users_with_trashed: List<GetGroupInfoUsersWithTrashed>
)
