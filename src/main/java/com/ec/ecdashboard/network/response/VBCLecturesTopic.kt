/*
 * Describes one lecture topic: ratings, view and reaction counts held as strings, trainer,
 * thumbnail and video URLs at several resolutions.
 */
package com.ec.ecdashboard.network.response

/**
 * Only description and is_new_arrival are non-nullable.
 */
data class VBCLecturesTopic(
    val avg_rating: Double?,
    val comments_count: String?,
    val description: String,
    val dislikes_count: String?,
    val id: Int?,
    val is_new_arrival: Boolean,
    val is_completed: Int?,
    val lecture_views: String?,
    val likes_count: String?,
    val name: String?,
    val rating_count: String?,
    val trainer_name: String?,
    val video_thumbnail: String?,
    val video_url: String?,
    val t_video_original: String?,
    val t_video_360p: String?,
    val t_video_224p: String?,
    val t_video_540p: String?,
    val t_video_720p: String?
)
