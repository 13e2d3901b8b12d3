/*
 * Category entry made of strings. Only id and disabled_flag are nullable, and both default to null
 * when not supplied.
 */
package com.ec.ecdashboard.network.response

data class MainVBCHomeCategory(
    val changed_at: String,
    val description: String,
    val disabled_flag: Int? = null,
    val header_image: String,
    val id: Int? = null,
    val logo: String,
    val name: String,
    val slug: String,
    val url: String
)
