/*
 * Models one group conversation message, with its sender, target, timing and the list of read-by
 * entries.
 */
package com.ec.ecdashboard.network.response

/**
 * Fields typed Any declare no shape, so callers must check their runtime type before use.
 */
data class UpdateGroupConversation(
    val created_at: String,
    val file_name: String,
    val from_id: Any,
    val id: Int,
    val is_group: Int,
    val message: String,
    val message_type: Int,
    val read_by: List<UpdateGroupReadBy>,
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
