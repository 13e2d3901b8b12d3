/*
 * Immutable holder of seven required fields, where is_subscribed is an Int rather than a Boolean.
 */
package com.ec.ecdashboard.network.response

data class VBCCoursesCategory(
    val description: String,
    val header_image: String,
    val id: Int,
    val is_subscribed: Int,
    val logo: String,
    val name: String,
    val slug: String
)
