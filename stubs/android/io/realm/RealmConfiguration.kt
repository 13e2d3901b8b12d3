// Stand-in for Realm Java's io.realm.RealmConfiguration: keeps the settings ApplicationClass gives
// (name, UI-thread writes, delete on migration, schema version); the in-memory store needs no file.
package io.realm

/**
 * The store ignores these settings, whereas Realm applies them to its file.
 */
class RealmConfiguration private constructor(
    val realmFileName: String,
    val allowWritesOnUiThread: Boolean,
    val deleteRealmIfMigrationNeeded: Boolean,
    val schemaVersion: Long
) {
    class Builder {
        private var name = "default.realm"
        private var allowWritesOnUiThread = false
        private var deleteRealmIfMigrationNeeded = false
        private var schemaVersion = 0L

        fun name(filename: String) = apply { name = filename }
        fun allowWritesOnUiThread(allowWritesOnUiThread: Boolean) = apply { this.allowWritesOnUiThread = allowWritesOnUiThread }
        fun deleteRealmIfMigrationNeeded() = apply { deleteRealmIfMigrationNeeded = true }
        fun schemaVersion(schemaVersion: Long) = apply { this.schemaVersion = schemaVersion }
        fun build() = RealmConfiguration(name, allowWritesOnUiThread, deleteRealmIfMigrationNeeded, schemaVersion)
    }
}
