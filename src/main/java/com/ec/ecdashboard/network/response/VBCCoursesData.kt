/*
 * Pairs one category value with a list of course entries; neither may be null.
 */
package com.ec.ecdashboard.network.response

data class VBCCoursesData(
    val category: VBCCoursesCategory,
    val courses: List<VBCCoursesCourse>
)
