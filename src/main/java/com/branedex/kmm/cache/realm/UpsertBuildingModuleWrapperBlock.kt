/*
 * Inserts a module wrapper into the cache inside a Realm write, but only when no stored wrapper
 * was passed in, and returns the managed copy through the Ref. When an existing wrapper is passed,
 * the block does nothing and leaves the Ref untouched.
 */
package com.branedex.kmm.cache.realm

import com.branedex.kmm.cache.realm.objects.ModuleWrapperEntity
import com.branedex.kmm.cache.realm.objects.ModuleWrapperEntityFactory
import com.branedex.kmm.core.interfaces.data.ModuleWrapper
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import kotlin.jvm.internal.Ref

internal class UpsertBuildingModuleWrapperBlock(
    private val moduleWrapperEntityFrozen: ModuleWrapperEntity?,
    private val moduleWrapperEntity: Ref.ObjectRef<ModuleWrapperEntity>,
    private val moduleWrapperRepr: ModuleWrapper,
    private val database: CacheDatabase,
) : (MutableRealm) -> Unit {
    override fun invoke(writeBlocking: MutableRealm) {
        try {
            if (moduleWrapperEntityFrozen == null) {
                // The factory builds the entity from the repr and the open realm. UpdatePolicy.ALL
                // makes copyToRealm overwrite an object with the same primary key instead of
                // throwing.
                moduleWrapperEntity.element = writeBlocking.copyToRealm(
                    ModuleWrapperEntityFactory().build(moduleWrapperRepr, database.realm),
                    UpdatePolicy.ALL
                )
                database.logger.log("Building Module Wrapper Entity inserted successfully with id: ${moduleWrapperRepr.id}")
            }
        } catch (e: Exception) {
            database.logger.log("Error in upserting Building Module Wrapper: ${e.message}")
        }
    }
}
