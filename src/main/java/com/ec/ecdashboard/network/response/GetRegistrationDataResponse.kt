/*
 * Carries mutable ArrayLists of countries and occupations, plus an error flag and a status code.
 */
package com.ec.ecdashboard.network.response

data class GetRegistrationDataResponse(
    val countries: ArrayList<GetRegistrationDataResponseCountry>,
    val isError: Boolean,
    val occupations: ArrayList<GetRegistrationDataResponseOccupation>,
    val status: Int
)
