/*
 * Reshapes each stored MigrationExampleEntity during a migration, copying fields from the old
 * object into the new one; run is empty, so all the work is in updateWorkOrderSchema, which uses
 * the inherited context.
 */
package com.branedex.kmm.cache.realm.migration.versions

import com.branedex.kmm.cache.realm.migration.MigrationBase
import com.branedex.kmm.cache.realm.migration.schema.UpdateWorkOrder
import com.branedex.kmm.cache.realm.objects.MigrationExampleEntity

class MigrationTest : MigrationBase(), UpdateWorkOrder {
    override fun run() {
    }

    override fun updateWorkOrderSchema() {
        // The class name falls back to a fixed string when simpleName is null; a stored test value
        // that is not numeric makes toInt throw.
        context.enumerate(
            className = MigrationExampleEntity::class.simpleName ?: "MigrationExampleEntity"
        ) { oldObject, newObject ->

            newObject?.set("test", oldObject.getNullableValue("test", String::class)?.toInt())

            // A missing name part is written as the text null, so firstName Ann with no lastName
            // gives "Ann null".
            newObject?.set(
                "fullName", "${oldObject.getNullableValue("firstName", String::class)} ${
                    oldObject.getNullableValue(
                        "lastName", String::class
                    )
                }"
            )

            newObject?.set("newTest", oldObject.getNullableValue("test", String::class))
        }
    }
}
