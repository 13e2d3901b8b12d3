/*
 * Holds a URL with its title, image and untyped description.
 */
package com.ec.ecdashboard.network.response

data class UrlDetails(
    val description: Any,
    val image: String,
    val title: String,
    val url: String
)
