/*
 * Holds the payload as two Realm to-many lists, categories and courses, and each list is null
 * until one is given.
 */
package com.ec.ecdashboard.model.realmModels

import io.realm.RealmList
import io.realm.RealmObject

open class MainVBCHomeDataRealm(categories: RealmList<MainVBCHomeCategoryRealm>?= null, courses: RealmList<MainVBCHomeCourseRealm>?= null): RealmObject() {

    var categories: RealmList<MainVBCHomeCategoryRealm>? = categories
    var courses: RealmList<MainVBCHomeCourseRealm>? = courses
}
