// Stand-in for Realm Kotlin's schema migration (io.realm.kotlin:library-base): Realm.open runs it when the
// kept schema version is older than the configuration's.
package io.realm.kotlin.migration

import io.realm.kotlin.dynamic.DynamicMutableRealm
import io.realm.kotlin.dynamic.DynamicMutableRealmObject
import io.realm.kotlin.dynamic.DynamicRealmObject
import io.realm.kotlin.dynamic.DynamicRealm

fun interface AutomaticSchemaMigration {
    fun migrate(migrationContext: MigrationContext)

    interface MigrationContext {
        /** The realm as it was kept, at its old schema version. */
        val oldRealm: DynamicRealm
        /** The realm at the configuration's schema version. */
        val newRealm: DynamicMutableRealm
        /** Visits each kept object of the class named [className], as it was and as it is to become. */
        fun enumerate(className: String, block: (oldObject: DynamicRealmObject, newObject: DynamicMutableRealmObject?) -> Unit)
    }
}
