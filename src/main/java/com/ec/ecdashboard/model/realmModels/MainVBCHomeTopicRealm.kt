/*
 * Realm-persisted home topic entry with rating, view count, images, name and progress.
 */
package com.ec.ecdashboard.model.realmModels

import io.realm.RealmObject

/**
 * Every parameter has a default, giving the no-argument constructor Realm needs; the class stays
 * open so Realm can subclass it.
 */
open class MainVBCHomeTopicRealm(

    var avg_rating: Double? = null,
    var course_views: String? = null,
    var header_image: String? = null,
    var id: Int? = null,
    var is_new_arrival: Boolean = false,
    var logo: String? = null,
    var name: String? = null,
    var progress: Int? = null,
    var rating_count: String? = null

) : RealmObject()
