/*
 * Holds a nullable list of favourite courses built from the shared course model.
 */
package com.ec.ecdashboard.model.realmModels

import io.realm.RealmList
import io.realm.RealmObject

open class VBCFavCoursesDataRealm(
    var courses: RealmList<VBCCoursesCourseRealm>?=null
) :RealmObject(){
}
