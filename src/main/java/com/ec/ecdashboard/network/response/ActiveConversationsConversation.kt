/*
 * Models one conversation row from the server. Most property names are snake_case, so a name-based
 * JSON mapper matches keys spelled that way. The fields typed Any accept whatever shape arrives.
 */
package com.ec.ecdashboard.network.response

/**
 * isSelectedItem is the only camelCase property.
 */
data class ActiveConversationsConversation(
    val created_at: String,
    val file_name: String,
    val from_id: Int,
    val group: ActiveConversationsGroup,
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
    val unread_count: Int,
    val updated_at: String,
    val url_details: Any,
    val user: ActiveConversationsUser,
    val user_id: Int,
    val video_thumbnail: Any,
    val isSelectedItem: Boolean
)
