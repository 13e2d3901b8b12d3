// Stand-in for Realm Java's io.realm.RealmObject, the base of the app's model/realmModels classes.
// An object stays valid until it is deleted from the store (deleteAll, deleteAllFromRealm).
package io.realm

abstract class RealmObject {
    internal var deleted = false

    val isValid: Boolean
        get() = !deleted
}
