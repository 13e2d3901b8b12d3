/*
 * Lecture note record, used as the payload of both the save-note and update-note replies.
 */
package com.ec.ecdashboard.network.response

data class LectureSaveNoteData(
    val created_at: String,
    val id: Int,
    val lecture_id: String,
    val notes: String,
    val updated_at: String,
    val user_id: Int,
    val vimeo_timestamp: Int,
    val status: Int,
    val onlyme: Boolean,
    val profile: String,
    val username: String
)
