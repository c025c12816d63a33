package com.branedex.kmm.cache.realm

import com.branedex.kmm.cache.realm.objects.AssetTypeEntity
import com.branedex.kmm.cache.realm.objects.CategoryEntity
import io.realm.kotlin.MutableRealm
import kotlin.jvm.internal.Ref

/**
 * [AssetTypeEntityCategoryBlock] Class
 * Gets the latest AssetTypeEntity from the latest frozen AssetTypeEntity
 * Sets the CategoryEntity on the AssetTypeEntity
 * @param entityFrozen AssetTypeEntity
 * @param cacheDatabase CacheDatabase
 * @param assetTypeEntity Ref.ObjectRef<AssetTypeEntity>
 * @param categoryEntity Ref.ObjectRef<CategoryEntity>
 */
internal class AssetTypeEntityCategoryBlock(
    private val entityFrozen: AssetTypeEntity?,
    private val cacheDatabase: CacheDatabase,
    private val assetTypeEntity: Ref.ObjectRef<AssetTypeEntity>,
    private val categoryEntity: Ref.ObjectRef<CategoryEntity>
) : (MutableRealm) -> Unit? {
    /**
     * Gets the latest AssetTypeEntity from the latest frozen AssetTypeEntity
     * Sets the CategoryEntity on the AssetTypeEntity
     * @param thisRealm MutableRealm
     * @return null when there is no frozen entity, Unit otherwise
     */
    override fun invoke(thisRealm: MutableRealm): Unit? {
        // Returns null only when there is no frozen entity; a deleted entity still yields Unit,
        // and an exception is logged and rethrown.
        return try {
            if (entityFrozen != null) {
                assetTypeEntity.element = thisRealm.findLatest(entityFrozen)?.apply {
                    // Assigns whatever the ref holds, so a null element unlinks the current
                    // category.
                    category = categoryEntity.element
                }
                Unit
            } else {
                null
            }
        } catch (e: Exception) {
            // Logs the full stack trace, then rethrows so the write is not treated as a success.
            cacheDatabase.logger.log("Error in upserting AssetType: ${e.stackTraceToString()}")
            throw e
        }
    }
}
