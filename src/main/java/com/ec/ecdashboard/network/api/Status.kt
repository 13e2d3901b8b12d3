package com.ec.ecdashboard.network.api

/**
 * Request state values, in declaration order, which also sets their ordinals.
 */
enum class Status {
    LOADED,
    LOADING,
    SUCCESS,
    ERROR
}
