/*
 * Carries one media message with its sender, reply, read receipts and URL details as a single
 * immutable value.
 */
package com.ec.ecdashboard.network.response

/**
 * The receiver and video_thumbnail fields are typed Any, so callers must check their runtime type
 * before use, and is_group is held as an Int rather than a Boolean.
 */
data class UserConversationMedia(
    val created_at: String,
    val file_name: String,
    val from_id: Int,
    val id: Int,
    val is_group: Int,
    val message: String,
    val message_type: Int,
    val read_by: List<UserConversationReadBy>,
    val read_by_all_count: Int,
    val receiver: Any,
    val reply_message: UserConversationReplyMessage,
    val reply_to: Int,
    val sender: UserConversationSenderX,
    val status: Int,
    val time_from_now_in_min: Int,
    val to_id: String,
    val to_type: String,
    val updated_at: String,
    val url_details: UrlDetails,
    val video_thumbnail: Any
)
