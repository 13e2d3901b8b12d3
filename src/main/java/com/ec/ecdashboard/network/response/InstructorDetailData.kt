/*
 * Holds an instructor's profile, rating figures, social links and a list of courses. student_count
 * and rating_count are strings rather than numbers, and is_subscribed is an Int rather than a
 * Boolean.
 */
package com.ec.ecdashboard.network.response

data class InstructorDetailData(
    val avg_rating: Double,
    val courses: List<InstructorDetailTrainerCourse>,
    val description: String,
    val facebook: String,
    val id: Int,
    val instructor_profile: String,
    val is_rated: Boolean,
    val is_subscribed: Int,
    val linkedin: String,
    val name: String,
    val student_count: String,
    val twitter: String,
    val youtube: String,
    val rating_count: String
)
