/*
 * Realm-stored response with the same status fields as the categories response, but its data list
 * holds VBCCoursesCourseRealm items.
 */
package com.ec.ecdashboard.model.realmModels

import io.realm.RealmList
import io.realm.RealmObject

open class VBCContinueWatchingCourseResponseRealm(
    var data: RealmList<VBCCoursesCourseRealm>? = null,
    var isError: Boolean = false,
    var message: String? = null,
    var status: Int = 0,
    var success: Boolean = false,
) : RealmObject()
