/*
 * A titled lecture whose topics default to an empty mutable list.
 */
package com.ec.ecdashboard.network.response

data class VBCLecturesLecture(
    val title: String?,
    val topics: MutableList<VBCLecturesTopic> = mutableListOf()
)
