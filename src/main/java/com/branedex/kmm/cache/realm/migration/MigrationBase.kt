/*
 * Shared base for migration steps: build stores the context and target version, then returns the
 * same object so run(), which subclasses supply, can be chained onto it.
 */
package com.branedex.kmm.cache.realm.migration

import io.realm.kotlin.migration.AutomaticSchemaMigration

import kotlin.properties.Delegates

abstract class MigrationBase: Migration {

    /**
     * Reading either property before build throws IllegalStateException.
     */
    override var newDataBaseVersion by Delegates.notNull<Long>()
    override var context by Delegates.notNull<AutomaticSchemaMigration.MigrationContext>()

    override fun build(context: AutomaticSchemaMigration.MigrationContext, version: Long): MigrationBase {
        this.newDataBaseVersion = version
        this.context = context
        return this
    }

    /** Block to be run in the migration */
    abstract fun run()
}
