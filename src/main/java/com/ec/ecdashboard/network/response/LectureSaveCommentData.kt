/*
 * Holds a saved lecture comment's id, text and numeric status.
 */
package com.ec.ecdashboard.network.response

data class LectureSaveCommentData(
    val comment: String,
    val id: Int,
    val status: Int
)
