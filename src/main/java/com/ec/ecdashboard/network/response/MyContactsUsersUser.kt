/*
 * Describes one contact; user_status is typed Any, so Gson accepts whatever JSON value arrives
 * there.
 */
package com.ec.ecdashboard.network.response

data class MyContactsUsersUser(
    val id: Int,
    val is_online: Int,
    val name: String,
    val photo_url: String,
    val user_status: Any
)
