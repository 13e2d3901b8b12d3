/*
 * Wraps the list of archived conversations delivered together as one payload.
 */
package com.ec.ecdashboard.network.response

data class ArchivedConversationsData(
    val conversations: List<ArchivedConversationsConversation>
)
