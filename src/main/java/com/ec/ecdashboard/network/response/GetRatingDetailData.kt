/*
 * Holds one rated item's details: a Double average, a per-star breakdown list and the top-ten
 * ratings, with rating_count typed as a String rather than a number.
 */
package com.ec.ecdashboard.network.response

data class GetRatingDetailData(
    val avg_rating: Double,
    val description: String,
    val each_star_rating: List<GetRatingDetailEachStarRating>,
    val id: Int,
    val rating_count: String,
    val title: String,
    val top_ten_ratings: GetRatingDetailTopTenRatings
)
