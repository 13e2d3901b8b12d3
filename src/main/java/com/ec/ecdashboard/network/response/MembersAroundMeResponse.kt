/*
 * Envelope holding MembersAroundMeData; unlike MainVBCHomeResponse, none of its fields has a
 * default.
 */
package com.ec.ecdashboard.network.response

data class MembersAroundMeResponse(
    val data: MembersAroundMeData,
    val isError: Boolean,
    val message: String,
    val status: Int,
    val success: Boolean
)
