/*
 * Holds one group's id, name and photo_url, all as non-null strings.
 */
package com.ec.ecdashboard.network.response

data class GetGroupsData(
    val id: String,
    val name: String,
    val photo_url: String
)
