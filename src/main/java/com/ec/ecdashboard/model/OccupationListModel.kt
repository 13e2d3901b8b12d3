package com.ec.ecdashboard.model

/**
 * One entry of DashboardActivity's occupation list: the id the profile stores and the name it shows.
 */
data class OccupationListModel(val id: Int, val name: String)
