/*
 * Pairs a comment's like count, kept as a string, with a status string.
 */
package com.ec.ecdashboard.network.response

data class CommentLikeData(
    val likes_count: String,
    val status: String
)
