/*
 * Holds a password-update reply; Gson fills check from the JSON key isError.
 */
package com.ec.ecdashboard.network.response

import com.google.gson.annotations.SerializedName

data class ForgotPasswordUpdateResponse(
    @SerializedName("isError")
    var check: Boolean,
    var message: String,
    var status: Int
)
