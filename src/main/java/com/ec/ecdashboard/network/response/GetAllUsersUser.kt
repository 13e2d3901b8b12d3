/*
 * One user entry; is_selected and already_member are its only var fields, so they can change after
 * construction.
 */
package com.ec.ecdashboard.network.response

data class GetAllUsersUser(
    val gender: Any,
    val id: Int,
    val is_online: Int,
    val name: String,
    val photo_url: String,
    var is_selected: Boolean,
    var already_member: Boolean,
)
