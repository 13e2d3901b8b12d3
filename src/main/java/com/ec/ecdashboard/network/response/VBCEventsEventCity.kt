/*
 * Holds a city's id and name, either of which may be null.
 */
package com.ec.ecdashboard.network.response

data class VBCEventsEventCity(
    val id: Int?,
    val name: String?
)
