/*
 * Holds a list of BlockedUsersUser entries plus isError and status.
 */
package com.ec.ecdashboard.network.response

data class BlockedUsersData(
    val isError: Boolean,
    val status: Int,
    val users: List<BlockedUsersUser>
)
