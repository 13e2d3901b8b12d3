/*
 * Realm-stored record for a single lecture topic. It keeps rating and engagement figures, the
 * lecture's completion progress, and the video links available for playback at several
 * resolutions.
 */
package com.ec.ecdashboard.model.realmModels

import io.realm.RealmObject

/**
 * Engagement counts such as likes_count and lecture_views are held as strings, while avg_rating
 * and progress are doubles; is_completed is an Int, unlike the Boolean notes flag.
 */
@Suppress("CanBeParameter")
open class CourseLecturesListTopicRealm(
    var avg_rating: Double? = null,
    var comments_count: String? = null,
    var description: String? = null,
    var dislikes_count: String? = null,
    var id: Int? = null,
    var is_new_arrival: Boolean = false,
    var notes: Boolean = false,
    var lecture_views: String? = null,
    var likes_count: String? = null,
    var name: String? = null,
    var is_completed: Int? = null,
    var progress: Double? = null,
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
