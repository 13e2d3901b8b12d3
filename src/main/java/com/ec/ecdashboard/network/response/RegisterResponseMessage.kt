/*
 * Models a response whose properties map each of fourteen registration inputs to a list of text
 * entries.
 */
package com.ec.ecdashboard.network.response

/**
 * Every property is a List<String>, so an input can carry several entries, kept in order.
 */
data class RegisterResponseMessage(
    val city: List<String>,
    val cnic: List<String>,
    val country_id: List<String>,
    val date_of_birth: List<String>,
    val email: List<String>,
    val facebook_group_joining_date: List<String>,
    val fb_profile_link: List<String>,
    val kids: List<String>,
    val marital_status_id: List<String>,
    val monthly_income: List<String>,
    val name: List<String>,
    val occupation_id: List<String>,
    val password: List<String>,
    val phone_number: List<String>
)
