/*
 * Holds one lecture's title and description together with its list of note entries.
 */
package com.ec.ecdashboard.network.response

data class LectureNotesListData(
    val description: String,
    val id: Int,
    val notes: List<LectureNotesListNote>,
    val title: String
)
