/*
 * Holds a list of GetRatingDetailRating entries together with a total_pages count.
 */
package com.ec.ecdashboard.network.response

data class GetRatingDetailTopTenRatings(
    val ratings: List<GetRatingDetailRating>,
    val total_pages: Int
)
