/*
 * Describes one entry in InstructorDetailData.courses. avg_rating, id and progress are nullable
 * and default to null, so callers must handle them being missing.
 */
package com.ec.ecdashboard.network.response

data class InstructorDetailTrainerCourse(
    val avg_rating: Double? = null,
    val course_views: String,
    val description: String,
    val header_image: String,
    val id: Int? = null,
    val is_new_arrival: Boolean,
    val logo: String,
    val name: String,
    val rating_count: String,
    val slogan: String,
    val slug: String,
    val progress: Int? = null
)
