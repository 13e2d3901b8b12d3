// Stand-in for Realm Java's io.realm.RealmResults: the objects a query found, in store order.
package io.realm

class RealmResults<out E : RealmObject?> internal constructor(
    private val realm: Realm,
    found: List<E>
) : AbstractList<E>() {

    /**
     * A fixed snapshot, unlike Realm's live results.
     */
    private val items = ArrayList(found)

    override val size: Int
        get() = items.size

    override fun get(index: Int): E = items[index]

    // Realm Java's isValid(); the app reads it both as `isValid` and as `isValid()`.
    val isValid: Boolean
        get() = true

    @JvmName("isValidResults")
    fun isValid(): Boolean = isValid

    fun deleteAllFromRealm(): Boolean {
        realm.checkInTransaction()
        if (items.isEmpty()) return false
        realm.remove(items.filterNotNull())
        items.clear()
        return true
    }
}
