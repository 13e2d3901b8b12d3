/*
 * Holds one rating entry: its id, the rating as text, the comment and its time, and author fields.
 */
package com.ec.ecdashboard.network.response

data class GetRatingDetailRating(
    val comment: String,
    val comment_time: String,
    val id: Int,
    val rating: String,
    val user_profile: String,
    val username: String,
    val description: String
)
