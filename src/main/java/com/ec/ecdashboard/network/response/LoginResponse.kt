/*
 * Login reply carrying a token string and a LoginResponseUser, along with status and message.
 */
package com.ec.ecdashboard.network.response

data class LoginResponse(
    val isError: Boolean,
    val status: Int,
    val message : String,
    val token: String,
    val user: LoginResponseUser,
)
