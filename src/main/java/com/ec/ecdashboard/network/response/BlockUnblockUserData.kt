/*
 * Pairs a BlockUnblockUserUser with its own isError flag and status.
 */
package com.ec.ecdashboard.network.response

data class BlockUnblockUserData(
    val isError: Boolean,
    val status: Int,
    val user: BlockUnblockUserUser
)
