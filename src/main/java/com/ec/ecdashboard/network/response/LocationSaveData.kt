/*
 * Wraps one LocationSaveDataX payload under a single data property.
 */
package com.ec.ecdashboard.network.response

data class LocationSaveData(
    val data: LocationSaveDataX
)
