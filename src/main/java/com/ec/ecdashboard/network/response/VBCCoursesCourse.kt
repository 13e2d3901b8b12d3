/*
 * Holds one course entry; every field is non-null, with view and rating counts kept as strings
 * while the average rating is a Double.
 */
package com.ec.ecdashboard.network.response

data class VBCCoursesCourse(
    val avg_rating: Double,
    val course_views: String,
    val description: String,
    val header_image: String,
    val id: Int,
    val is_new_arrival: Boolean,
    val logo: String,
    val name: String,
    val rating_count: String,
    val slogan: String,
    val slug: String,
    val progress: Int
)
