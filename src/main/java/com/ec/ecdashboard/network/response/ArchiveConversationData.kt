/*
 * Holds a single archived flag; data class equality compares just that value.
 */
package com.ec.ecdashboard.network.response

data class ArchiveConversationData(
    val archived: Boolean
)
