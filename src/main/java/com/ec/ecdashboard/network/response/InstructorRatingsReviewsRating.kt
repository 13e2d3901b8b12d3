/*
 * Holds one review: the reviewer's name and profile, a comment with its time, and the rating as a
 * String.
 */
package com.ec.ecdashboard.network.response

data class InstructorRatingsReviewsRating(
    val comment: String,
    val comment_time: String,
    val id: Int,
    val rating: String,
    val user_profile: String,
    val username: String
)
