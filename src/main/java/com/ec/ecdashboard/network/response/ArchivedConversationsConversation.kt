/*
 * Describes one archived conversation entry: its message content and metadata, the sender user and
 * group objects, and unread and timing counters.
 */
package com.ec.ecdashboard.network.response

data class ArchivedConversationsConversation(
    val created_at: String,
    val file_name: String,
    val from_id: Int,
    val group: ArchivedConversationsGroup,
    val group_id: String,
    val id: Int,
    val is_group: Int,
    val latest_id: Int,
    val message: String,
    val message_type: Int,
    val reply_message: Any,
    val reply_to: Any,
    val status: Int,
    val time_from_now_in_min: Int,
    val to_id: String,
    val to_type: String,
    val unread_count: String,
    val updated_at: String,
    val url_details: Any,
    val user: User,
    val user_id: Int,
    val video_thumbnail: Any
)
