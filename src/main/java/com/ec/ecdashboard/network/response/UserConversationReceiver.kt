/*
 * Holds one conversation receiver's fields as plain values; several are typed Any, so callers must
 * check or cast them.
 */
package com.ec.ecdashboard.network.response

data class UserConversationReceiver(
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
    val storage: Any
)
