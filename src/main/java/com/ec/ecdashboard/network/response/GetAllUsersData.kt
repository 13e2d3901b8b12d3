/*
 * Wraps the user list carried in GetAllUsersResponse's data field.
 */
package com.ec.ecdashboard.network.response

data class GetAllUsersData(
    val users: List<GetAllUsersUser>
)
