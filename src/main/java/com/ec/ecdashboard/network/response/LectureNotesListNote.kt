/*
 * Describes one lecture note with its author, profile, timestamps and visibility fields.
 */
package com.ec.ecdashboard.network.response

/**
 * Only notes, onlyme and status are var, so only these three can change after construction.
 */
data class LectureNotesListNote(
    val created_at: String,
    val deleted_at: Any,
    val id: Int,
    val lecture_id: Int,
    var notes: String,
    val sharewith_id: Any,
    val updated_at: String,
    val user_id: Int,
    val vimeo_timestamp: Double,
    val username: String,
    val profile: String,
    var onlyme: Boolean,
    var status: Int
)
