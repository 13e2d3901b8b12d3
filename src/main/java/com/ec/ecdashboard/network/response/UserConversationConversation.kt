/*
 * Holds one conversation message, with its sender, receiver and replied-to message as nested
 * objects.
 */
package com.ec.ecdashboard.network.response

/**
 * Only isSelectedCheck can change; as a constructor property it is part of the generated equals
 * and hashCode, so toggling it changes equality.
 */
data class UserConversationConversation(
    val created_at: String,
    val file_name: String,
    val from_id: Int,
    val id: Int,
    val is_group: Int,
    val message: String,
    val message_type: Int,
    val receiver: UserConversationReceiver,
    val reply_message: UserConversationReplyMessage,
    val reply_to: Int,
    val sender: UserConversationSender,
    val status: Int,
    val time_from_now_in_min: Int,
    val to_id: String,
    val to_type: String,
    val updated_at: String,
    val url_details: Any,
    val video_thumbnail: Any,
    var isSelectedCheck:Boolean
)
