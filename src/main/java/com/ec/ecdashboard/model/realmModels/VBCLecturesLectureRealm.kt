/*
 * Realm-stored lecture: a title plus a list of topics that may be null.
 */
package com.ec.ecdashboard.model.realmModels

import io.realm.RealmList
import io.realm.RealmObject

open class VBCLecturesLectureRealm(
    var title: String? = null,
    var topics: RealmList<VBCLecturesTopicRealm>? = null
) : RealmObject()
