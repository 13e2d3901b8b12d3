/*
 * Realm-stored instructor entry: a numeric id, a name, profile text and nullable social-link
 * strings.
 */
package com.ec.ecdashboard.model.realmModels

import io.realm.RealmObject

open class VBCLecturesInstructorRealm(
        var facebook: String? = null,
        var id: Int = 0,
        var instructor_profile: String? = null,
        var linkedin: String? = null,
        var name: String? = null,
        var twitter: String? = null,
        var youtube: String? = null
) : RealmObject()
