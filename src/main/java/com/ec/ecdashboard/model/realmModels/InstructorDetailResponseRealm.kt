/*
 * Persists one instructor-detail response as a Realm object that links to its payload object.
 */
package com.ec.ecdashboard.model.realmModels

import io.realm.RealmObject

open class InstructorDetailResponseRealm(
    id: Int? = null,
    data: InstructorDetailDataRealm? = InstructorDetailDataRealm(),
    isError: Boolean = false,
    message: String? = null,
    status: Int? = null,
    success: Boolean = false
): RealmObject() {

    var id: Int? = id
    /**
     * Defaults to a new empty data object rather than null when built with no arguments.
     */
    var data: InstructorDetailDataRealm? = data
    var isError: Boolean = isError
    var message: String? = message
    var status: Int? = status
    var success: Boolean = success
}
