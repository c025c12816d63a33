/*
 * Upserts a Module into the cache inside a Realm write transaction. It finds any existing entity
 * by id itself rather than taking a frozen one from the caller. The live entity is published
 * through entityRef, and a null module leaves both the realm and entityRef untouched.
 */
package com.branedex.kmm.cache.realm

import com.branedex.kmm.cache.realm.objects.ModuleEntity
import com.branedex.kmm.core.interfaces.data.Module
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import kotlin.jvm.internal.Ref

class ModuleUpsert(
    private val moduleRepr:Module?,
    private val database: CacheDatabase,
    private val entityRef: Ref.ObjectRef<ModuleEntity?>
) : (MutableRealm) -> Unit? {
    // Returns null when there is no module to upsert
    override fun invoke(it: MutableRealm): Unit? {
        try {
            if (moduleRepr != null) {
                var moduleEntity: ModuleEntity? = null
                // The id is converted with toString, so id 7 is looked up as "7". The lookup goes
                // through database rather than this transaction, so its result is passed to
                // findLatest.
                val moduleFromDB = database.getModuleById(moduleRepr.id.toString())
                if (moduleFromDB != null) {
                    moduleEntity = it.findLatest(moduleFromDB)
                    // Only the name is patched on update, and only when non-null; every other
                    // stored field keeps its value.
                    moduleRepr.name?.let {
                        moduleEntity?.name = it
                    }

                    database.logger.log("Module Entity updated successfully with id: ${moduleEntity?.id}")

                    entityRef.element = moduleEntity
                } else {
                    // UpdatePolicy.ALL makes copyToRealm overwrite an object with the same primary
                    // key.
                    entityRef.element = it.copyToRealm(ModuleEntity(moduleRepr), updatePolicy = UpdatePolicy.ALL)
                    database.logger.log("Module Entity inserted successfully with id: ${moduleRepr.id}")

                }
                return Unit
            }
        } catch (e: Exception) {
            database.logger.log("Error in upserting Module: ${e.message}")
            // Errors are rethrown so the write transaction is cancelled and callers see the failure.
            throw e
        }
        return null
    }
}
