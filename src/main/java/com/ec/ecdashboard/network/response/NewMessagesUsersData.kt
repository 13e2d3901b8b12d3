/*
 * Carries the new-messages user list together with its own error flag and status code.
 */
package com.ec.ecdashboard.network.response

data class NewMessagesUsersData(
    val isError: Boolean,
    val status: Int,
    val users: List<NewMessagesUsersUser>
)
