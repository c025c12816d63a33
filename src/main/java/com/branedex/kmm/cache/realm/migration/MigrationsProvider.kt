/*
 * Runs the migration step for a single schema version, found through DataBaseVersion and
 * MigrationFactory, and exposes the current schema target.
 */
package com.branedex.kmm.cache.realm.migration

import io.realm.kotlin.migration.AutomaticSchemaMigration

object MigrationsProvider {

    /**
     * Taken from the newest enum constant, so it is 34.
     */
    val schemaVersion: Long
        get() = DataBaseVersion.VERSION_THIRTY_FOUR.number

    /** Run migration */
    fun runMigration(migrationContext: AutomaticSchemaMigration.MigrationContext, version: Long) {
        val dataVersion = DataBaseVersion.getByNumber(version)
        val migration = MigrationFactory.fromVersion(dataVersion)
        // Versions 0 and below run nothing; a number with no constant resolves to UNKNOWN and
        // still runs AutomaticMigration.
        if (version > DataBaseVersion.VERSION_BASE.number){
            if (migration != null) {
                migration.build(migrationContext, version).run()
            } else {
                throw Exception("No migration item defined for version $version")
            }
        }
    }
}
