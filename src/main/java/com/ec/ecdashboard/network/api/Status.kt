/*
 * Three states, LOADING, SUCCESS and ERROR, with ordinals zero to two.
 */
package com.ec.ecdashboard.network.api

enum class Status {
    LOADING,
    SUCCESS,
    ERROR
}
