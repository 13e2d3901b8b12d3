/*
 * Holds one category's details; every field is nullable and defaults to null, so callers must
 * handle absent values.
 */
package com.ec.ecdashboard.network.response

data class VBCNewGetCategoriesCategory(
    val changed_at: String? = null,
    val description: String? = null,
    val disabled_flag: Int? = null,
    val header_image: String? = null,
    val id: Int? = null,
    val logo: String? = null,
    val name: String? = null,
    val slug: String? = null,
    val url: String? = null
)
