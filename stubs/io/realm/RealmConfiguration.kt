// Stand-in for Realm's configuration: the schema version and modules name one in-memory store.
package io.realm

data class RealmConfiguration internal constructor(val schemaVersion: Long, val modules: List<Any>) {

    class Builder {
        private var schemaVersion = 0L
        private val modules = ArrayList<Any>()

        fun schemaVersion(version: Long) = apply { schemaVersion = version }
        fun addModule(module: Any) = apply { modules.add(module) }

        // Nothing to migrate or guard in memory.
        fun deleteRealmIfMigrationNeeded() = this
        fun allowQueriesOnUiThread(allow: Boolean) = this
        fun allowWritesOnUiThread(allow: Boolean) = this

        fun build() = RealmConfiguration(schemaVersion, modules.toList())
    }
}
