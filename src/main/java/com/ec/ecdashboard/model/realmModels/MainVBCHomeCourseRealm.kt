/*
 * Persists one titled course group, with its topics held in a Realm to-many list of
 * MainVBCHomeTopicRealm objects.
 */
package com.ec.ecdashboard.model.realmModels

import io.realm.RealmList
import io.realm.RealmObject

open class MainVBCHomeCourseRealm(title: String?= null, topics: RealmList<MainVBCHomeTopicRealm>?= null): RealmObject() {

    var title: String? = title
    var topics: RealmList<MainVBCHomeTopicRealm>? = topics
}
