/*
 * Pairs a city name with that city's event entries; either may be null.
 */
package com.ec.ecdashboard.network.response

data class VBCEventsEvent(
    val city: String?,
    val city_events: ArrayList<VBCEventsCityEvent>?
)
