/*
 * Groups a lecture title with its list of CourseLecturesListTopic entries, kept in list order.
 */
package com.ec.ecdashboard.network.response

data class CourseLecturesListLecture(
    val title: String,
    val topics: List<CourseLecturesListTopic>
)
