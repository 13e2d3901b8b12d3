/*
 * Realm-stored course record holding rating, counts and per-user flags, with its instructors and
 * lectures kept as nested Realm lists.
 */
package com.ec.ecdashboard.model.realmModels

import io.realm.RealmList
import io.realm.RealmObject

/**
 * Every parameter has a default, so Realm gets the no-argument constructor it needs; counts are
 * strings, and the flags are integers except is_rated.
 */
open class VBCLecturesDataRealm(
    var avg_rating: Double = 0.0,
    var course_description: String? = null,
    var course_title: String? = null,
    var dislikes_count: String? = null,
    var instructors: RealmList<VBCLecturesInstructorRealm?> = RealmList(),
    var is_dislike: Int = 0,
    var is_favorite: Int = 0,
    var is_like: Int = 0,
    var is_rated: Boolean = false,
    var is_subscribed: Int = 0,
    var lectures: RealmList<VBCLecturesLectureRealm> = RealmList(),
    var likes_count: String? = null,
    var progress: Int = 0,
    var student_count: String? = null
) : RealmObject()
