/*
 * Wraps one lecture-list reply, holding its payload in data alongside error, success and status
 * flags.
 */
package com.ec.ecdashboard.network.response

data class CourseLecturesListResponse(
    val `data`: CourseLecturesListData,
    val isError: Boolean,
    val message: String,
    val status: Int,
    val success: Boolean
)
