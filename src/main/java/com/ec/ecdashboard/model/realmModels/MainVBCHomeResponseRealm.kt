/*
 * Persists a response as status fields plus a link to a MainVBCHomeDataRealm that holds the
 * category and course lists.
 */
package com.ec.ecdashboard.model.realmModels

import io.realm.RealmObject

open class MainVBCHomeResponseRealm(
    data: MainVBCHomeDataRealm? = MainVBCHomeDataRealm(),
    isError: Boolean = false,
    message: String? = null,
    status: Int? = null,
    success: Boolean = false
): RealmObject() {

    /**
     * Starts as an empty data object, not null, when no argument is given.
     */
    var data: MainVBCHomeDataRealm? = data
    var isError: Boolean = isError
    var message: String? = message
    var status: Int? = status
    var success: Boolean = success
}
