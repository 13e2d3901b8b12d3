/*
 * Search response envelope in which data defaults to null and isError to false when omitted.
 */
package com.ec.ecdashboard.network.response

data class VBCSearchResponse (
    val data: VBCSearchData? = null,
    val isError: Boolean = false,
    val message: String,
    val status: Int,
    val success: Boolean
)
