package com.ec.ecdashboard.model

/**
 * One intent extra: the value's type decides which putExtra it goes through.
 */
data class IntentParams(val key: String, val value: Any?)
