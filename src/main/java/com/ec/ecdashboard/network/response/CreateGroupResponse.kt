/*
 * Wraps the whole create-group reply: the new group sits in data, beside the isError, success,
 * status and message fields. Each @SerializedName pins its JSON key, so renaming a property leaves
 * the mapping intact.
 */
package com.ec.ecdashboard.network.response

import com.google.gson.annotations.SerializedName

data class CreateGroupResponse(
    @SerializedName("data")
    val data: CreateGroupData,
    @SerializedName("isError")
    val isError: Boolean,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("success")
    val success: Boolean
)
