/*
 * Persists one category as a flat Realm object whose fields are copied from constructor arguments,
 * each defaulting to null.
 */
package com.ec.ecdashboard.model.realmModels

import io.realm.RealmObject

open class MainVBCHomeCategoryRealm (
    changed_at: String?=null,
    description: String?=null,
    disabled_flag: Int?=null,
    header_image: String?=null,
    id: Int?=null,
    logo: String?=null,
    name: String?=null,
    slug: String?=null,
    url: String?=null
): RealmObject(){

    var changed_at: String? = changed_at
    var description: String? = description
    /**
     * Stored as a nullable Int rather than a Boolean, so it is null when no value was given.
     */
    var disabled_flag: Int? = disabled_flag
    var header_image: String? = header_image
    var id: Int? = id
    var logo: String? = logo
    var name: String? = name
    var slug: String? = slug
    var url: String? = url
}
