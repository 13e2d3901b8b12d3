/*
 * Wraps the instructor's subscription state, kept as an Int flag.
 */
package com.ec.ecdashboard.network.response

data class InstructorSubscribeData(
    val is_subscribed: Int
)
