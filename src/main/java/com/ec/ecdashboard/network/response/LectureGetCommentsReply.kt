/*
 * Reply to a comment: no nested replies or edit flag, and user_profile is non-null.
 */
package com.ec.ecdashboard.network.response

data class LectureGetCommentsReply(
    val comment: String,
    val comment_time: String,
    val id: Int,
    var is_comment_liked: Int,
    var likes_count: String,
    val user_profile: String,
    val username: String
)
