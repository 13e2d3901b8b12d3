/*
 * Describes one lecture resource by id, title, file and size; size is held as a String.
 */
package com.ec.ecdashboard.network.response

data class LectureResourcesData(
    val file: String,
    val id: Int,
    val size: String,
    val title: String
)
