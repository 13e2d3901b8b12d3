// Stand-in for Realm Java's io.realm.Realm (realm-android-library): Realm's native core does not
// load on a JVM. Objects live in one in-memory store for the process; only the members the app
// calls are here.
package io.realm

import android.content.Context

class Realm private constructor(val configuration: RealmConfiguration) {

    private var inTransaction = false
    // Objects created in the open transaction, which cancelTransaction takes out of the store again.
    private val createdInTransaction = ArrayList<RealmObject>()

    val isInTransaction: Boolean get() = inTransaction

    fun beginTransaction() {
        check(!inTransaction) { "The Realm is already in a write transaction." }
        inTransaction = true
        createdInTransaction.clear()
    }

    fun commitTransaction() {
        check(inTransaction) { "Changes cannot be committed: not in a write transaction." }
        inTransaction = false
    }

    /**
     * Cancelling only removes the objects created in this transaction from the store; deletions
     * and field changes made in it stay, unlike Realm, which discards every change of the
     * transaction.
     */
    fun cancelTransaction() {
        check(inTransaction) { "Can't cancel a non-existing write transaction." }
        remove(createdInTransaction)
        inTransaction = false
    }

    internal fun checkInTransaction() {
        check(inTransaction) { "Cannot modify managed objects outside of a write transaction." }
    }

    fun deleteAll() {
        checkInTransaction()
        synchronized(store) {
            store.values.forEach { objects -> objects.forEach { it.deleted = true } }
            store.clear()
        }
    }

    fun <E : RealmObject> createObject(clazz: Class<E>): E {
        checkInTransaction()
        val obj = RealmList.managed(clazz.getDeclaredConstructor().newInstance())
        synchronized(store) { store.getOrPut(clazz) { ArrayList() }.add(obj) }
        createdInTransaction.add(obj)
        return obj
    }

    fun <E : RealmObject> where(clazz: Class<E>): RealmQuery<E> = RealmQuery(this, clazz)

    internal fun <E : RealmObject> stored(clazz: Class<E>): List<E> =
        synchronized(store) { store[clazz]?.map { clazz.cast(it) } ?: emptyList() }

    internal fun remove(objects: Collection<RealmObject>) {
        checkInTransaction()
        synchronized(store) {
            for (obj in objects) {
                store[obj.javaClass]?.removeAll { it === obj }
                obj.deleted = true
            }
        }
    }

    companion object {
        /**
         * Every Realm instance, on any thread and with any configuration or file name, shares this
         * one store, unlike Realm, where each configured file holds its own data.
         */
        private val store = LinkedHashMap<Class<*>, MutableList<RealmObject>>()
        private var defaultConfiguration: RealmConfiguration? = null
        // Realm hands out one instance per thread; a transaction belongs to that thread's instance.
        private val instances = ThreadLocal<Realm>()

        @JvmStatic
        fun init(context: Context) {
            if (defaultConfiguration == null) defaultConfiguration = RealmConfiguration.Builder().build()
        }

        @JvmStatic
        fun setDefaultConfiguration(configuration: RealmConfiguration) {
            defaultConfiguration = configuration
        }

        @JvmStatic
        fun getDefaultInstance(): Realm {
            val configuration = checkNotNull(defaultConfiguration) { "Call `Realm.init(Context)` before calling this method." }
            val current = instances.get()
            if (current != null && current.configuration === configuration) return current
            return Realm(configuration).also { instances.set(it) }
        }
    }
}
