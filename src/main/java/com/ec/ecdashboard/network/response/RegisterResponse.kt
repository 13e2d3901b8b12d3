/*
 * Maps the registration reply, which has no payload; @SerializedName fixes the JSON keys, so
 * renaming these properties does not break Gson parsing.
 */
package com.ec.ecdashboard.network.response

import com.google.gson.annotations.SerializedName

data class RegisterResponse(
    @SerializedName("isError")
    val isError: Boolean,

    @SerializedName("message")
    val message: String,

    @SerializedName("status")
    val status: Int
)
