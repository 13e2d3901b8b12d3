/*
 * Persists one course entry from the instructor detail as a flat Realm object of nullable text,
 * number and flag fields.
 */
package com.ec.ecdashboard.model.realmModels

import io.realm.RealmObject

/**
 * Every parameter has a default, which gives Realm the no-argument constructor it needs to create
 * instances.
 */
open class InstructorDetailTrainerCourseRealm(
    avg_rating: Double? = null,
    course_views: String? = null,
    description: String? = null,
    header_image: String? = null,
    id: Int? = null,
    is_new_arrivar: Boolean = false,
    logo: String? = null,
    name: String? = null,
    rating_count: String? = null,
    slogan: String? = null,
    slug: String? = null,
    progress: Int? = null
): RealmObject() {

    /**
     * The average is a nullable Double, while rating_count and course_views are kept as strings.
     */
    var avg_rating: Double? = avg_rating
    var course_views: String? = course_views
    var description: String? = description
    var header_image: String? = header_image
    var id: Int? = id
    /**
     * Non-null flag that falls back to false when not given.
     */
    var is_new_arrivar: Boolean = is_new_arrivar
    var logo: String? = logo
    var name: String? = name
    var rating_count: String? = rating_count
    var slogan: String? = slogan
    var slug: String? = slug
    var progress: Int? = progress
}
