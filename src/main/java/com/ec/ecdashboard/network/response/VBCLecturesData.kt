/*
 * Holds one course's summary, rating figures and per-user flags, with its instructor and lecture
 * lists.
 */
package com.ec.ecdashboard.network.response

/**
 * Only instructors and lectures are var, so those lists can be replaced after construction.
 */
data class VBCLecturesData(
    val avg_rating: Double,
    val course_description: String,
    val course_title: String,
    val dislikes_count: String,
    val rating_count: String,
    var instructors: List<VBCLecturesInstructor>,
    val is_dislike: Int,
    val is_favorite: Int,
    val is_like: Int,
    val is_rated: Boolean,
    val is_subscribed: Int,
    var lectures: List<VBCLecturesLecture>,
    val likes_count: String,
    val progress: Int,
    val student_count: String
)
