/*
 * Like/dislike reply wrapping LikeDislikeData with error, message, status and success fields.
 */
package com.ec.ecdashboard.network.response

data class LikeDislikeResponse(
    val data: LikeDislikeData,
    val isError: Boolean,
    val message: String,
    val status: Int,
    val success: Boolean
)
