/*
 * Realm-stored wrapper pairing a list of category entries with status, message, success and error
 * flags.
 */
package com.ec.ecdashboard.model.realmModels

import io.realm.RealmList
import io.realm.RealmObject

open class VBCCategoriesResponseRealm(
    var data: RealmList<VBCCategoriesDataRealm>? = null,
    var isError: Boolean = false,
    var message: String? = null,
    var status: Int = 0,
    var success: Boolean = false,
) : RealmObject()
