/*
 * Realm-stored course category; unlike VBCCategoriesDataRealm it carries is_subscribed as an Int
 * defaulting to 0.
 */
package com.ec.ecdashboard.model.realmModels

import io.realm.RealmObject

open class VBCCoursesCategoryRealm(
    var description: String? = null,
    var header_image: String? = null,
    var id: Int = 0,
    var is_subscribed: Int = 0,
    var logo: String? = null,
    var name: String? = null,
    var slug: String? = null

) : RealmObject()
