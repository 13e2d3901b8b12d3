/*
 * Wraps BlockUnblockUserData with a top-level message and success flag.
 */
package com.ec.ecdashboard.network.response

data class BlockUnblockUserResponse(
    val data: BlockUnblockUserData,
    val message: String,
    val success: Boolean
)
