/*
 * One entry of each_star_rating, pairing a String key with an Int value.
 */
package com.ec.ecdashboard.network.response

data class InstructorRatingsReviewsEachStarRating(
    val key: String,
    val value: Int
)
