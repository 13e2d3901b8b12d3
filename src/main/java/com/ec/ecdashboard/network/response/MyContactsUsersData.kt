/*
 * Pairs user records with a separate list of contact ids held as strings.
 */
package com.ec.ecdashboard.network.response

data class MyContactsUsersData(
    val myContactIds: List<String>,
    val users: List<MyContactsUsersUser>
)
