/*
 * Immutable wrapper around an optional VBCNewGetCategoriesData payload plus status fields.
 */
package com.ec.ecdashboard.network.response

/**
 * Only status lacks a default, and data defaults to null.
 */
data class VBCCategoriesResponse(val data: VBCNewGetCategoriesData? = null,
                                 val isError: Boolean = false,
                                 val message: String?="",
                                 val status: Int,
                                 val success: Boolean? = false)
