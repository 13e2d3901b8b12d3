/*
 * Holds the contacts-user reply: a MyContactsUsersData payload in `data`, plus a message and a
 * success flag.
 */
package com.ec.ecdashboard.network.response

data class MyContactsUsersResponse(
    val `data`: MyContactsUsersData,
    val message: String,
    val success: Boolean
)
