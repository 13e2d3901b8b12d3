/*
 * Immutable value holder whose twelve properties all lack defaults, so every one must be supplied
 * at construction.
 */
package com.ec.ecdashboard.network.response

/**
 * about, gender and last_seen are typed Any, so reading them as a specific type needs a cast or
 * type check.
 */
data class UserConversationSenderX(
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
