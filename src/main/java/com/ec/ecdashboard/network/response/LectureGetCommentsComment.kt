/*
 * Holds one lecture comment and its replies; the like flag, like count and replies are var, so
 * they can change after construction.
 */
package com.ec.ecdashboard.network.response

data class LectureGetCommentsComment(
    val comment: String,
    val comment_time: String,
    val id: Int,
    var is_comment_liked: Int,
    val is_editable: Int,
    var likes_count: String,
    var replies: List<LectureGetCommentsReply>,
    val user_profile: String? = "",
    val username: String
)
