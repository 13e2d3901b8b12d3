/*
 * Realm-stored wrapper for a course lecture list response: status and success flags, a message,
 * and one nested data object.
 */
package com.ec.ecdashboard.model.realmModels

import io.realm.RealmObject

/**
 * Every parameter has a default, which gives Realm the no-argument constructor it needs; data
 * starts as a new empty object rather than null.
 */
@Suppress("CanBeParameter")
open class CourseLecturesListResponseRealm (
    var id: Int? = null,
    var data: CourseLecturesListDataRealm? = CourseLecturesListDataRealm(),
    var isError: Boolean = false,
    var message: String? = null,
    var status: Int? = null,
    var success: Boolean = false
) : RealmObject()
