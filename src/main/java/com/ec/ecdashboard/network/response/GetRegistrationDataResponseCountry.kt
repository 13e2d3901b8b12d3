/*
 * Holds one country entry; created_at and updated_at are typed Any, so callers must cast them.
 */
package com.ec.ecdashboard.network.response

data class GetRegistrationDataResponseCountry(
    val archive: String,
    val created_at: Any,
    val id: Int,
    val name: String,
    val title: String,
    val updated_at: Any
)
