/*
 * Wraps a CommentLikeData with error and success flags, a message and a numeric status.
 */
package com.ec.ecdashboard.network.response

data class CommentLikeResponse(
    val data: CommentLikeData,
    val isError: Boolean,
    val message: String,
    val status: Int,
    val success: Boolean
)
