/*
 * Describes one new-messages user; gender is typed Any, and is_online is an Int, not a Boolean.
 */
package com.ec.ecdashboard.network.response

data class NewMessagesUsersUser(
    val gender: Any,
    val id: Int,
    val is_online: Int,
    val name: String,
    val photo_url: String
)
