/*
 * Pairs one category with its list of courses; the list stays null until assigned.
 */
package com.ec.ecdashboard.model.realmModels

import io.realm.RealmList
import io.realm.RealmObject

open class VBCCoursesDataRealm(
    var category: VBCCoursesCategoryRealm= VBCCoursesCategoryRealm(),
    var courses: RealmList<VBCCoursesCourseRealm>?=null
):RealmObject(){
}
