/*
 * Holds an optional VBCCategoriesData list and a message that defaults to empty.
 */
package com.ec.ecdashboard.network.response

data class VBCNewGetCategoriesData(
    val categories: List<VBCCategoriesData>? = null,
    val message: String? = ""
)
