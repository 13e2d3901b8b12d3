/*
 * Holds a reply whose isError key is read into the property named check. Code that reads check
 * therefore gets the error flag, not a success flag.
 */
package com.ec.ecdashboard.network.response

import com.google.gson.annotations.SerializedName

data class EditProfileResponse(
    @SerializedName("isError")
    var check: Boolean,

    @SerializedName("message")
    var message: String,

    @SerializedName("status")
    var status: Int
)
