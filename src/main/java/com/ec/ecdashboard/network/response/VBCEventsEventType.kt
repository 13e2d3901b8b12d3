/*
 * Holds an event type's id, name and title, all of them nullable.
 */
package com.ec.ecdashboard.network.response

data class VBCEventsEventType(
    val id: Int?,
    val name: String?,
    val title: String?
)
