/*
 * One nearby member; every field is nullable and defaults to empty or zero, and coordinates are
 * kept as strings.
 */
package com.ec.ecdashboard.network.response

data class MembersAroundMeDataUser(
    val avatar: String? = "",
    val distance: Double? = 0.0,
    val email: String? = "",
    val id: Int? = 0,
    val latitude: String? = "",
    val longitude: String? = "",
    val name: String? = "",
    val phone_number: String? = "",
    val storage: String? = ""
)
