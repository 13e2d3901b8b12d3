/*
 * Wraps BlockedUsersData with a top-level message and success flag.
 */
package com.ec.ecdashboard.network.response

data class BlockedUsersResponse(
    val data: BlockedUsersData,
    val message: String,
    val success: Boolean
)
