/*
 * Groups three nullable lists: cities, event types, and events grouped by city.
 */
package com.ec.ecdashboard.network.response

data class VBCEventsData(
    val event_cities: ArrayList<VBCEventsEventCity>?,
    val event_types: ArrayList<VBCEventsEventType>?,
    val events: ArrayList<VBCEventsEvent>?
)
