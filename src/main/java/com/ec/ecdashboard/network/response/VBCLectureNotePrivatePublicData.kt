/*
 * Adds one nesting level: its single data field holds a VBCLectureNotePrivatePublicDataX.
 */
package com.ec.ecdashboard.network.response

data class VBCLectureNotePrivatePublicData(
    val data: VBCLectureNotePrivatePublicDataX
)
