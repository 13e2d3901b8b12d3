/*
 * Holds the details of one event; every field, including the trainer list, is nullable.
 */
package com.ec.ecdashboard.network.response

data class VBCEventsCityEvent(
    val address: String?,
    val event_date: String?,
    val event_trainers: List<EventTrainer>?,
    val event_type: String?,
    val image: String?,
    val title: String?
)
