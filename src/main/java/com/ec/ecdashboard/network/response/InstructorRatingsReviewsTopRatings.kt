/*
 * Holds one page of instructor ratings with the total page count.
 */
package com.ec.ecdashboard.network.response

data class InstructorRatingsReviewsTopRatings(
    val ratings: List<InstructorRatingsReviewsRating>,
    val total_pages: Int
)
