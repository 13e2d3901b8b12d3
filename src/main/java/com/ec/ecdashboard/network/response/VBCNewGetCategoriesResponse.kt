/*
 * Top-level categories reply: success is required, while data and message may be null.
 */
package com.ec.ecdashboard.network.response

data class VBCNewGetCategoriesResponse(
    val data: VBCNewGetCategoriesData? = null,
    val message: String? = null,
    val success: Boolean
)
