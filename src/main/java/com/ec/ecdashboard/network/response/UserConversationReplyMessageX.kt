/*
 * Holds one conversation message as immutable fields, compared by value.
 */
package com.ec.ecdashboard.network.response

/**
 * The four fields typed Any accept values of any shape, so readers must cast them before use.
 */
data class UserConversationReplyMessageX(
    val created_at: String,
    val file_name: String,
    val from_id: Int,
    val id: Int,
    val is_group: Int,
    val message: String,
    val message_type: Int,
    val reply_message: Any,
    val reply_to: Any,
    val status: Int,
    val time_from_now_in_min: Int,
    val to_id: String,
    val to_type: String,
    val updated_at: String,
    val url_details: Any,
    val video_thumbnail: Any
)
