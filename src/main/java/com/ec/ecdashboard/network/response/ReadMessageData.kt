/*
 * Reports which sender's messages were read and how many unread remain.
 */
package com.ec.ecdashboard.network.response

data class ReadMessageData(
    val remainingUnread: Int,
    val senderId: Int
)
