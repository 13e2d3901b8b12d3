/*
 * Immutable value type holding one course's descriptive, rating and progress fields.
 */
package com.ec.ecdashboard.network.response

/**
 * View and rating counts stay strings, unlike avg_rating.
 */
data class VBCSearchCourse(
    val avg_rating: Double,
    val course_views: String,
    val description: String,
    val header_image: String,
    val id: Int,
    val is_new_arrival: Boolean,
    val logo: String,
    val name: String,
    val progress: Int,
    val rating_count: String,
    val slogan: String,
    val slug: String
)
