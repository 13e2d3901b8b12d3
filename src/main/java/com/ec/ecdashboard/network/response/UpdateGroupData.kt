/*
 * Pairs a group update's conversation entry with its group object in one reply payload.
 */
package com.ec.ecdashboard.network.response

data class UpdateGroupData(
    val conversation: UpdateGroupConversation,
    val group: UpdateGroupGroup
)
