/*
 * Like and dislike values, both held as String rather than as numbers.
 */
package com.ec.ecdashboard.network.response

data class LikeDislikeData(
    val dislike: String,
    val like: String
)
