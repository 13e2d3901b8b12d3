/*
 * Realm-stored category entry, kept as items in VBCCategoriesResponseRealm's data list.
 */
package com.ec.ecdashboard.model.realmModels

import io.realm.RealmObject

/**
 * Unlike the nullable text fields, id and disabled_flag are non-null and default to 0.
 */
open class VBCCategoriesDataRealm(
    var description: String? = null,
    var disabled_flag: Int = 0,
    var header_image: String? = null,
    var id: Int = 0,
    var is_new_arrival: Boolean = false,
    var logo: String? = null,
    var name: String? = null,
    var slug: String? = null,
) : RealmObject()
