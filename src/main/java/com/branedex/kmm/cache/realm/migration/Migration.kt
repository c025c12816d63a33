package com.branedex.kmm.cache.realm.migration

import io.realm.kotlin.migration.AutomaticSchemaMigration

/**
 * Migration
 *
 * Interface for any kind of migration support for Realm database.
 */
interface Migration {

    /** New database version, matching the number of a [DataBaseVersion] */
    val newDataBaseVersion: Long

    /** Migration Context, to handle update or creation of schema */
    val context: AutomaticSchemaMigration.MigrationContext

    /** Configure this object with the migration context. */
    fun build(context: AutomaticSchemaMigration.MigrationContext, version: Long): Migration
}
