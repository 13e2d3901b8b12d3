/*
 * Home payload in which courses is required, while categories and message are nullable and default
 * to null.
 */
package com.ec.ecdashboard.network.response

data class MainVBCHomeData(
    val categories: List<MainVBCHomeCategory>? = null,
    val courses: List<MainVBCHomeCourse>,
    val message: String? = null
)
