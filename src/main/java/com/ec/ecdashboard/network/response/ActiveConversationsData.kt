/*
 * Wraps the list of conversations under a "conversations" key.
 */
package com.ec.ecdashboard.network.response

data class ActiveConversationsData(
    val conversations: List<ActiveConversationsConversation>
)
