/*
 * Immutable user record; about, gender and user_status are typed Any, so they accept values of any
 * type.
 */
package com.ec.ecdashboard.network.response

data class User(
    val about: Any,
    val active: Int,
    val avatar: String,
    val email: String,
    val gender: Any,
    val id: Int,
    val last_seen: String,
    val name: String,
    val photo_url: String,
    val privacy: Int,
    val storage: String,
    val tags: String,
    val user_status: Any
)
