/*
 * Course grouping that holds a title and its list of MainVBCHomeTopic entries.
 */
package com.ec.ecdashboard.network.response

data class MainVBCHomeCourse(
    val title: String,
    val topics: List<MainVBCHomeTopic>
)
