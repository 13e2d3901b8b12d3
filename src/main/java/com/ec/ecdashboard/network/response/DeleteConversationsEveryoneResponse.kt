/*
 * Holds a reply that carries only a message text and a success flag.
 */
package com.ec.ecdashboard.network.response

data class DeleteConversationsEveryoneResponse(
    val message: String,
    val success: Boolean
)
