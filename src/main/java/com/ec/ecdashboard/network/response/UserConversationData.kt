/*
 * Groups a conversation's messages and media with its group, user and an untyped chat request.
 */
package com.ec.ecdashboard.network.response

data class UserConversationData(
    val chat_request: Any,
    val conversations: List<UserConversationConversation>,
    val group: UserConversationGroup,
    val media: List<UserConversationMedia>,
    val user: UserConversationUser
)
