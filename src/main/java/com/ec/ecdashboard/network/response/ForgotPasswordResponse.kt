package com.ec.ecdashboard.network.response

import com.google.gson.annotations.SerializedName

/**
 * Reply of forgotpassword. As in ForgotPasswordUpdateResponse, the JSON key isError is bound to
 * the property check.
 */
data class ForgotPasswordResponse(
    @SerializedName("isError")
    var check: Boolean,
    var message: String,
    var status: Int
)
