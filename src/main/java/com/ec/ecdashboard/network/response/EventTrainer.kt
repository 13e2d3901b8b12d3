/*
 * Immutable holder for a trainer's description, image string and name.
 */
package com.ec.ecdashboard.network.response

data class EventTrainer(
    val description: String,
    val image: String,
    val trainer_name: String
)
