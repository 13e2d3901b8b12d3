/*
 * Payload of VBCFavCoursesResponse: a non-null list of VBCCoursesCourse entries.
 */
package com.ec.ecdashboard.network.response

data class VBCFavCoursesData(
    val courses: List<VBCCoursesCourse>
)
