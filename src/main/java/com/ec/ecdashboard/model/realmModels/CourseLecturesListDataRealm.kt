package com.ec.ecdashboard.model.realmModels

import io.realm.RealmList
import io.realm.RealmObject

/**
 * The cached lecture detail (CourseLecturesListData) inside CourseLecturesListResponseRealm.
 * Realm needs an open class and a no-arg constructor, which the defaults supply.
 */
open class CourseLecturesListDataRealm(
    var avg_rating: Double? = null,
    var comments_count: String? = null,
    var course_id: Int? = null,
    var course_progress: Int? = null,
    var description: String? = null,
    var dislikes_count: String? = null,
    var id: Int? = null,
    var is_completed: Int? = null,
    var is_dislike: Int? = null,
    var is_like: Int? = null,
    var lectures: RealmList<CourseLecturesListLectureRealm> = RealmList(),
    var likes_count: String? = null,
    var rating_count: String? = null,
    var title: String? = null,
    var video_thumbnail: String? = null,
    var video_url: String? = null
) : RealmObject()
