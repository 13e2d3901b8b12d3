/*
 * Stores a whole course response: status flags and a message around one category-and-courses data
 * object.
 */
package com.ec.ecdashboard.model.realmModels

import io.realm.RealmObject

open class VBCCoursesResponseRealm(
    var id: Int? = null,
    var data: VBCCoursesDataRealm= VBCCoursesDataRealm(),
    var isError: Boolean = false,
    var message: String? = null,
    var status: Int= 0,
    var success: Boolean=false,

    ):RealmObject(){
}
