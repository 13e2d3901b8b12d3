/*
 * Carries ProfileData, which may be null and defaults to null, plus an error flag and a status; it
 * has no message or success field.
 */
package com.ec.ecdashboard.network.response

data class GetProfileDataResponse(
    val `data`: ProfileData? = null,
    val isError: Boolean,
    val status: Int
)
