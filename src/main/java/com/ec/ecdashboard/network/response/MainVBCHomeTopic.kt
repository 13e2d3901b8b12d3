/*
 * Describes one home topic; avg_rating, id and progress may be null, every other field must be
 * given.
 */
package com.ec.ecdashboard.network.response

data class MainVBCHomeTopic(
    val avg_rating: Double? = null,
    val course_views: String,
    val header_image: String,
    val id: Int? = null,
    val is_new_arrival: Boolean,
    val logo: String,
    val name: String,
    val progress: Int? = null,
    val rating_count: String
)
