/*
 * Saved location record with coordinates kept as strings, plus owner id and timestamps.
 */
package com.ec.ecdashboard.network.response

data class LocationSaveDataX(
    val created_at: String,
    val id: Int,
    val latitude: String,
    val longitude: String,
    val updated_at: String,
    val user_id: Int
)
