// Stand-in for Realm Java's io.realm.RealmQuery: filters the stored objects of one class by field
// values (read from the Kotlin backing field).
package io.realm

class RealmQuery<E : RealmObject> internal constructor(private val realm: Realm, private val clazz: Class<E>) {

    private val conditions = ArrayList<Pair<java.lang.reflect.Field, Any?>>()

    fun equalTo(fieldName: String, value: Int?): RealmQuery<E> = apply { conditions.add(field(fieldName) to value) }

    /**
     * The results are a copy taken now and do not update, unlike Realm's results, which are live.
     */
    fun findAll(): RealmResults<E> = RealmResults(realm, realm.stored(clazz).filter { matches(it) })

    fun findFirst(): E? = realm.stored(clazz).firstOrNull { matches(it) }

    private fun matches(obj: E): Boolean = conditions.all { (field, value) -> field.get(obj) == value }

    private fun field(name: String): java.lang.reflect.Field {
        var c: Class<*>? = clazz
        while (c != null) {
            try {
                return c.getDeclaredField(name).apply { isAccessible = true }
            } catch (e: NoSuchFieldException) {
                c = c.superclass
            }
        }
        throw IllegalArgumentException("Invalid query: field '$name' not found in class '${clazz.simpleName}'.")
    }
}
