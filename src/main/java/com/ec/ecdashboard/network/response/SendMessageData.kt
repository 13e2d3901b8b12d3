/*
 * Holds a UserConversationConversation as its message, alongside an error flag and status code.
 */
package com.ec.ecdashboard.network.response

data class SendMessageData(
        val isError: Boolean,
        val message: UserConversationConversation,
        val status: Int
)
