/*
 * Holds an instructor's name, profile and social links; every field is nullable.
 */
package com.ec.ecdashboard.network.response

data class VBCLecturesInstructor(
    val facebook: String?,
    val id: Int?,
    val instructor_profile: String?,
    val linkedin: String?,
    val name: String?,
    val twitter: String?,
    val youtube: String?
)
