/*
 * Subscription reply carrying only status fields and no payload, with every property required.
 */
package com.ec.ecdashboard.network.response

data class VBCSubscrbeResponse(
    val isError: Boolean,
    val message: String,
    val status: Int,
    val success: Boolean
)
