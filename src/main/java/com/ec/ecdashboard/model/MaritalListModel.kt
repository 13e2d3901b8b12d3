package com.ec.ecdashboard.model

/**
 * One entry of DashboardActivity's marital list: the id the profile stores and the name it shows.
 */
data class MaritalListModel(val id: Int, val name: String)
