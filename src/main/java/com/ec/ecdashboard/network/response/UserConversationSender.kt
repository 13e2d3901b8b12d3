/*
 * Holds a sender's profile as immutable values; about, gender and last_seen are typed Any and need
 * casting before use.
 */
package com.ec.ecdashboard.network.response

data class UserConversationSender(
    val about: Any,
    val active: Int,
    val avatar: String,
    val email: String,
    val gender: Any,
    val id: Int,
    val last_seen: Any,
    val name: String,
    val photo_url: String,
    val privacy: Int,
    val storage: String,
    val tags: String
)
