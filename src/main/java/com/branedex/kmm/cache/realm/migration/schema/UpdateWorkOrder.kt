/*
 * Declares a schema-update hook that migration classes implement alongside their run step.
 */
package com.branedex.kmm.cache.realm.migration.schema

interface UpdateWorkOrder {
    fun updateWorkOrderSchema()
}
