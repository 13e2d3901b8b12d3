/*
 * Holds one lecture's fields as read from a response, with its counts typed as strings and several
 * video strings.
 */
package com.ec.ecdashboard.network.response

data class CourseLecturesListTopic(
    val avg_rating: Double? = null,
    val comments_count: String,
    val description: String,
    val dislikes_count: String,
    val id: Int? = null,
    val is_new_arrival: Boolean,
    val notes: Boolean,
    val lecture_views: String,
    val likes_count: String,
    val name: String,
    var is_completed: Int? = null,
    val progress: Double? = null,
    val rating_count: String,
    val trainer_name: String,
    val video_thumbnail: String,
    val video_url: String,
    val t_video_original: String,
    val t_video_360p: String,
    val t_video_224p: String,
    val t_video_540p: String,
    val t_video_720p: String
)
