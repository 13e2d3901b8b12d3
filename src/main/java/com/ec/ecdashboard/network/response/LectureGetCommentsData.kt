/*
 * One page of lecture comments with the total number of pages.
 */
package com.ec.ecdashboard.network.response

data class LectureGetCommentsData(
    val comments: List<LectureGetCommentsComment>,
    val total_pages: Int
)
