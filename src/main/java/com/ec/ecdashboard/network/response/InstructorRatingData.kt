/*
 * Holds one instructor rating record, where trainer_id and rating are Strings but id and user_id
 * are Int.
 */
package com.ec.ecdashboard.network.response

data class InstructorRatingData(
    val created_at: String,
    val description: String,
    val id: Int,
    val rating: String,
    val status: String,
    val trainer_id: String,
    val updated_at: String,
    val user_id: Int
)
