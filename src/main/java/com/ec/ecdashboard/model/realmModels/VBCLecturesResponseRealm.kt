/*
 * Realm-stored response wrapper pairing status, error and message fields with one course data
 * object, created empty by default.
 */
package com.ec.ecdashboard.model.realmModels

import io.realm.RealmObject

open class VBCLecturesResponseRealm(
    var id: Int? = null,
    var data: VBCLecturesDataRealm? = VBCLecturesDataRealm(),
    var isError: Boolean = false,
    var message: String? = null,
    var status: Int? = null,
    var success: Boolean = false
) : RealmObject()
