/*
 * Holds one course's display fields, ratings and progress as a stored Realm object.
 */
package com.ec.ecdashboard.model.realmModels

import io.realm.RealmObject

/**
 * Every parameter has a default, which gives the no-argument constructor Realm needs.
 */
open class VBCCoursesCourseRealm(
    var avg_rating: Double = 0.0,
    var course_views: String? = null,
    var description: String? = null,
    var header_image: String? = null,
    var id: Int = 0,
    var is_new_arrivar: Boolean = false,
    var logo: String? = null,
    var name: String? = null,
    var rating_count: String? = null,
    var slogan: String? = null,
    var slug: String? = null,
    var progress: Int = 0

) : RealmObject() {
}
