package com.branedex.kmm.cache.realm

import com.branedex.kmm.cache.realm.objects.AssetTypeEntity
import com.branedex.kmm.core.interfaces.data.AssetType
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import kotlin.jvm.internal.Ref

/**
 * [AssetTypeEntityUpsertBlock] Class is used to insert/update AssetType entity
 * @param entityFrozen AssetTypeEntity
 * @param assetTypeEntity Ref.ObjectRef<AssetTypeEntity>
 * @param assetType AssetType
 * It's constructor takes following parameters
 * @param cacheDatabase CacheDatabase
 */
internal class AssetTypeEntityUpsertBlock(
    private val entityFrozen: AssetTypeEntity?,
    private val assetTypeEntity: Ref.ObjectRef<AssetTypeEntity>,
    private val assetType: AssetType,
    private val cacheDatabase: CacheDatabase
) : (MutableRealm) -> Unit {

    /**
     * Upserts the AssetType entity to the database
     * @param thisRealm MutableRealm
     */
    override fun invoke(thisRealm: MutableRealm) {
        try {
            if (entityFrozen != null) {
                // The success message below is logged even when findLatest returns null (object
                // deleted) and the ref is set to null.
                assetTypeEntity.element = thisRealm.findLatest(entityFrozen)?.apply {
                    // Only non-null values from assetType are copied; nulls keep the stored ones.
                    assetType.name?.let { name = it }
                    assetType.categoryId?.let { categoryId = it }
                    assetType.status?.let { status = it }
                }
                cacheDatabase.logger.log("AssetType Entity updated successfully with id: ${entityFrozen.id}")
            } else {
                // With UpdatePolicy.ALL, a row sharing the primary key is replaced rather than
                // rejected.
                assetTypeEntity.element =
                    thisRealm.copyToRealm(AssetTypeEntity(assetType), UpdatePolicy.ALL)
                cacheDatabase.logger.log("AssetType Entity inserted successfully with id: ${assetType.id}")
            }
        } catch (e: Exception) {
            cacheDatabase.logger.log("Error in upserting AssetType: ${e.message}")
            throw e
        }
    }
}
