/*
 * Holds a list of GetRatingDetailRating items together with a total_pages count.
 */
package com.ec.ecdashboard.network.response

data class GetMoreRatingsDetailData(
    val ratings: List<GetRatingDetailRating>,
    val total_pages: Int
)
