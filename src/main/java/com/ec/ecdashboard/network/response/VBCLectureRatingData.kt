/*
 * Holds one lecture rating, kept as text, with comment and timestamps.
 */
package com.ec.ecdashboard.network.response

data class VBCLectureRatingData(
    val comment: String,
    val created_at: String,
    val id: Int,
    val lecture_id: String,
    val rating: String,
    val updated_at: String,
    val user_id: Int
)
