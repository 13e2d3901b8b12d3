/*
 * Pairs a string key with an integer value as an immutable data class.
 */
package com.ec.ecdashboard.network.response

data class GetRatingDetailEachStarRating(
    val key: String,
    val value: Int
)
