/*
 * Links a module entity to an already stored module wrapper inside a Realm write and returns the
 * live wrapper through a Ref. The result is null when no wrapper was passed. It is Unit when one
 * was, including after a logged exception.
 */
package com.branedex.kmm.cache.realm

import com.branedex.kmm.cache.realm.objects.ModuleEntity
import com.branedex.kmm.cache.realm.objects.ModuleWrapperEntity
import io.realm.kotlin.MutableRealm
import kotlin.jvm.internal.Ref

internal class UpsertBuildingModuleWrapperModuleBlock(
    private val moduleWrapperEntityFrozen: ModuleWrapperEntity?,
    private val database: CacheDatabase,
    private val moduleWrapperEntity: Ref.ObjectRef<ModuleWrapperEntity>,
    private val moduleEntity: Ref.ObjectRef<ModuleEntity>,
) : (MutableRealm) -> Unit? {
    override fun invoke(writeBlocking: MutableRealm): Unit? {
        return try {
            if (moduleWrapperEntityFrozen != null) {
                val moduleWrapperEntityXObject = writeBlocking.findLatest(moduleWrapperEntityFrozen)

                // findLatest gives null if the wrapper is gone. The link is then skipped, and the
                // Ref below is set to null.
                if(moduleWrapperEntityXObject != null){
                    // Whatever moduleEntity.element holds at this point is linked, null included,
                    // so that Ref must be filled before this block runs.
                    moduleWrapperEntityXObject.module = moduleEntity.element

                    database.logger.log("Building Module Wrapper Entity updated successfully with id: ${moduleWrapperEntityXObject.id}")
                }

                //returning the object out of transaction
                moduleWrapperEntity.element = moduleWrapperEntityXObject
                Unit
            } else {
                null
            }
        } catch (e: Exception) {
            database.logger.log("Error in upserting Building Module Wrapper: ${e.message}")
            Unit
        }
    }
}
