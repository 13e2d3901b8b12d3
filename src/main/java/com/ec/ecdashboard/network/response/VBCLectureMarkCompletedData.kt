/*
 * Payload of VBCLectureMarkCompletedResponse, with is_completed and progress both held as plain
 * Ints.
 */
package com.ec.ecdashboard.network.response

data class VBCLectureMarkCompletedData(
    val is_completed: Int,
    val progress: Int
)
