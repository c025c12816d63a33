/*
 * Defines a migration whose run step is empty, so it changes no data itself.
 */
package com.branedex.kmm.cache.realm.migration.versions

import com.branedex.kmm.cache.realm.migration.MigrationBase

class AutomaticMigration : MigrationBase() {
    override fun run() {
    }
}
