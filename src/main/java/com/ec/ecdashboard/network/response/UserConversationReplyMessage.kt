/*
 * Holds one reply message as plain values, nesting the replied-to message and its sender as
 * separate types.
 */
package com.ec.ecdashboard.network.response

/**
 * Being a data class, equals, hashCode and copy cover every field listed here.
 */
data class UserConversationReplyMessage(
    val created_at: String,
    val file_name: String,
    val from_id: Int,
    val id: Int,
    val is_group: Int,
    val message: String,
    val message_type: Int,
    val reply_message: UserConversationReplyMessageX,
    val reply_to: Int,
    val sender: UserConversationSender,
    val status: Int,
    val time_from_now_in_min: Int,
    val to_id: String,
    val to_type: String,
    val updated_at: String,
    val url_details: Any,
    val video_thumbnail: Any
)
