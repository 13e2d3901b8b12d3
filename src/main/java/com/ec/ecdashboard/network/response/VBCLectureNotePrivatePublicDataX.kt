/*
 * Holds one lecture note record: ids, notes text, onlyme flag, status, user fields and
 * vimeo_timestamp, all non-null.
 */
package com.ec.ecdashboard.network.response

data class VBCLectureNotePrivatePublicDataX(
    val id: Int,
    val lecture_id: Int,
    val notes: String,
    val onlyme: Boolean,
    val profile: String,
    val status: Int,
    val user_id: Int,
    val username: String,
    val vimeo_timestamp: Int
)
