package com.ec.ecdashboard.model.realmModels

import io.realm.RealmList
import io.realm.RealmObject

/**
 * A lecture section of the cached lecture detail, with its topics; like VBCLecturesLectureRealm,
 * topics defaults to null.
 */
open class CourseLecturesListLectureRealm(
    var title: String? = null,
    var topics: RealmList<CourseLecturesListTopicRealm>? = null
) : RealmObject()
