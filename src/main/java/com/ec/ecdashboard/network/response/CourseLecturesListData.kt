/*
 * Describes one course entry with its rating, counts, like and completion flags, video links and
 * nested lectures.
 */
package com.ec.ecdashboard.network.response

/**
 * The counts are held as strings while avg_rating is a Double and the flags are Ints, so counts
 * must be converted before any arithmetic.
 */
data class CourseLecturesListData(
    val avg_rating: Double,
    val comments_count: String,
    val course_id: Int,
    val course_progress: Int,
    val description: String,
    val dislikes_count: String,
    val id: Int,
    val is_completed: Int,
    val is_dislike: Int,
    val is_like: Int,
    val lectures: List<CourseLecturesListLecture>,
    val likes_count: String,
    val rating_count: String,
    val title: String,
    val video_thumbnail: String,
    val video_url: String
)
