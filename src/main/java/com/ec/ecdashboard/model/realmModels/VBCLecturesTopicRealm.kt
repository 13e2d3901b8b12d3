package com.ec.ecdashboard.model.realmModels

import io.realm.RealmObject

/**
 * A topic of a cached course lecture (VBCLecturesTopic). Realm needs an open class and a no-arg
 * constructor, which the defaults supply; the parameter order is the order
 * CourseDetailInfoFragment passes them in.
 */
open class VBCLecturesTopicRealm(
    var avg_rating: Double? = null,
    var comments_count: String? = null,
    var description: String? = null,
    var dislikes_count: String? = null,
    var id: Int? = null,
    var is_new_arrival: Boolean = false,
    var is_completed: Int? = null,
    var lecture_views: String? = null,
    var likes_count: String? = null,
    var name: String? = null,
    var rating_count: String? = null,
    var trainer_name: String? = null,
    var video_thumbnail: String? = null,
    var video_url: String? = null,
    var t_video_original: String? = null,
    var t_video_360p: String? = null,
    var t_video_224p: String? = null,
    var t_video_540p: String? = null,
    var t_video_720p: String? = null
) : RealmObject()
