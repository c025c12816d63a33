/*
 * Example migration that rewrites MigrationExampleEntity fields only for three exact version
 * jumps, 1 to 2, 7 to 8 and 9 to 10. Any other pair, including a skip such as 1 to 3, changes
 * nothing.
 */
package com.branedex.kmm.cache.realm.migration

import com.branedex.kmm.cache.realm.objects.MigrationExampleEntity

import io.realm.kotlin.migration.AutomaticSchemaMigration

class KmmRealmMigrationExample : AutomaticSchemaMigration {

    override fun migrate(migrationContext: AutomaticSchemaMigration.MigrationContext) {

        val oldRealm = migrationContext.oldRealm
        val newRealm = migrationContext.newRealm

        if (oldRealm.schemaVersion() == 1L && newRealm.schemaVersion() == 2L) {
            // A null old value stays null, but non-numeric text makes toInt throw
            // NumberFormatException.
            migrationContext.enumerate(MigrationExampleEntity::class.simpleName ?: "MigrationExampleEntity") { oldObject, newObject ->
                // change type of `test` from String to Int
                newObject?.set("test", (oldObject.getNullableValue("test", String::class) as? String)?.toInt())
            }
        }
        else if (oldRealm.schemaVersion() == 7L && newRealm.schemaVersion() == 8L) {
            // Joins first and last name with a space; a null part is written as the text "null",
            // so a null firstName and "Doe" give "null Doe".
            migrationContext.enumerate(MigrationExampleEntity::class.simpleName ?: "MigrationExampleEntity") { oldObject, newObject ->
                newObject?.set("fullName", "${oldObject.getNullableValue("firstName", String::class) as? String} ${oldObject.getNullableValue("lastName", String::class) as? String}")
            }
        }
        else if (oldRealm.schemaVersion() == 9L && newRealm.schemaVersion() == 10L) {
            // Copies the old test value, null included, into newTest.
            migrationContext.enumerate(MigrationExampleEntity::class.simpleName ?: "MigrationExampleEntity") { oldObject, newObject ->
                newObject?.set("newTest", oldObject.getNullableValue("test", String::class))
            }
        }
    }
}
