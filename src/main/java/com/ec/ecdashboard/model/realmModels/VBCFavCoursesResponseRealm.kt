/*
 * Stores a favourite-courses response: status fields plus one data object that starts out empty by
 * default.
 */
package com.ec.ecdashboard.model.realmModels

import io.realm.RealmObject

open class VBCFavCoursesResponseRealm(
    var data:VBCFavCoursesDataRealm=VBCFavCoursesDataRealm(),
    var isError: Boolean = false,
    var message: String? = null,
    var status: Int = 0,
    var success: Boolean=false,
):RealmObject(){
}
