/*
 * Realm-stored profile of an instructor: social links, rating figures and a list of the
 * instructor's courses stored as embedded Realm objects.
 */
package com.ec.ecdashboard.model.realmModels

import io.realm.RealmList
import io.realm.RealmObject

/**
 * The courses list is null until it is assigned; is_subscribed is an Int, while is_rated is a
 * Boolean.
 */
@Suppress("CanBeParameter")
open class InstructorDetailDataRealm(
    var avg_rating: Double? = null,
    var courses: RealmList<InstructorDetailTrainerCourseRealm>? = null,
    var description: String? = null,
    var facebook: String? = null,
    var id: Int? = null,
    var instructor_profile: String? = null,
    var is_rated: Boolean = false,
    var is_subscribed: Int? = null,
    var linkedin: String? = null,
    var name: String? = null,
    var student_count: String? = null,
    var twitter: String? = null,
    var youtube: String? = null,
    var rating_count: String? = null
) :RealmObject()
