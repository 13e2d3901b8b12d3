/*
 * Holds one rating record; every field is non-nullable, and rating, course_id and lecture_id are
 * kept as strings.
 */
package com.ec.ecdashboard.network.response

data class VBCRatingData(
    val course_id: String,
    val created_at: String,
    val description: String,
    val id: Int,
    val lecture_id: String,
    val rating: String,
    val updated_at: String,
    val user_id: Int,
    val comment: String,
)
