/*
 * Immutable value holder that can be built with no arguments, since every property has a default.
 */
package com.ec.ecdashboard.network.response

/**
 * Text fields default to empty strings, disabled_flag and id default to null, and is_new_arrival
 * defaults to false.
 */
data class VBCCategoriesData(val description: String? ="",
                             val disabled_flag: Int? = null,
                             val header_image: String? ="",
                             val id: Int? = null,
                             val is_new_arrival: Boolean = false,
                             val logo: String?="",
                             val name: String?="",
                             val slug: String?="")
