/*
 * Picks the step class for a version: TEST gets MigrationTest, and every other constant, UNKNOWN
 * included, gets a new AutomaticMigration.
 */
package com.branedex.kmm.cache.realm.migration

import com.branedex.kmm.cache.realm.migration.versions.AutomaticMigration
import com.branedex.kmm.cache.realm.migration.versions.MigrationTest

object MigrationFactory {

    fun fromVersion(type: DataBaseVersion): MigrationBase =
        when (type) {
            DataBaseVersion.TEST -> MigrationTest()
            // Any other version uses an "Automatic migration"
            else -> AutomaticMigration()
        }
}
