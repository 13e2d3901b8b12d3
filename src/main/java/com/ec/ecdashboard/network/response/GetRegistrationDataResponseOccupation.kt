/*
 * Holds one occupation entry with the same fields as a country entry, but with String timestamps.
 */
package com.ec.ecdashboard.network.response

data class GetRegistrationDataResponseOccupation(
    val archive: String,
    val created_at: String,
    val id: Int,
    val name: String,
    val title: String,
    val updated_at: String
)
