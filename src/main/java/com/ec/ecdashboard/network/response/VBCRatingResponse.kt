/*
 * Rating reply wrapping one non-null VBCRatingData plus status, error and success flags.
 */
package com.ec.ecdashboard.network.response

data class VBCRatingResponse(
    val data: VBCRatingData,
    val isError: Boolean,
    val message: String,
    val status: Int,
    val success: Boolean
)
