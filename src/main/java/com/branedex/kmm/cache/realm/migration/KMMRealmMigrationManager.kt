/*
 * Realm migration hook that replays schema steps in order, handing each version from just above
 * the old schema up to the new one to MigrationsProvider.
 */
package com.branedex.kmm.cache.realm.migration

import io.realm.kotlin.migration.AutomaticSchemaMigration

class KMMRealmMigrationManager : AutomaticSchemaMigration {

    override fun migrate(migrationContext: AutomaticSchemaMigration.MigrationContext) {
        val oldRealm = migrationContext.oldRealm
        val newRealm = migrationContext.newRealm
        val oldVersion = oldRealm.schemaVersion()
        val lastVersion = newRealm.schemaVersion()

        // Execute all migrations from old version to last one, including last one
        if (oldVersion + 1 <= lastVersion)
            // Old 31 and new 34 run steps 32, 33 and 34; equal versions run nothing.
            for (version in (oldVersion + 1)..lastVersion) {
                MigrationsProvider.runMigration(migrationContext, version)
            }
    }
}
