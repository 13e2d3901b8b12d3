/*
 * Wraps the list of courses from a search as VBCCoursesCourse items.
 */
package com.ec.ecdashboard.network.response

data class VBCSearchData(
    val courses: List<VBCCoursesCourse>
)
