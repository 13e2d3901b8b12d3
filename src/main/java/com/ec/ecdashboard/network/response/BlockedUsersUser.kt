/*
 * Holds one user's id, name, photo URL, online flag and a gender value of any type.
 */
package com.ec.ecdashboard.network.response

data class BlockedUsersUser(
    val gender: Any,
    val id: Int,
    val is_online: Int,
    val name: String,
    val photo_url: String
)
