/*
 * Holds an instructor's rating summary: a Double average, a list of per-star entries, a
 * top-ratings object, and student_count as a String.
 */
package com.ec.ecdashboard.network.response

data class InstructorRatingsReviewsData(
    val avg_rating: Double,
    val description: String,
    val each_star_rating: List<InstructorRatingsReviewsEachStarRating>,
    val id: Int,
    val instructor_profile: String,
    val name: String,
    val student_count: String,
    val top_ratings: InstructorRatingsReviewsTopRatings,
)
