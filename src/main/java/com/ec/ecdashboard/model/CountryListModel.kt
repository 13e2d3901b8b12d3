package com.ec.ecdashboard.model

/**
 * One entry of DashboardActivity's country list: the id the profile stores and the name it shows.
 */
data class CountryListModel(val id: Int, val name: String)
