/*
 * Assigns the element of openItemRef to the open field of a cached StatusHistoryEntity in a Realm
 * write transaction and returns the live entity through entityRef.
 */
package com.branedex.kmm.cache.realm

import com.branedex.kmm.cache.realm.objects.StatusHistoryEntity
import com.branedex.kmm.cache.realm.objects.StatusHistoryItemEntity
import io.realm.kotlin.MutableRealm
import kotlin.jvm.internal.Ref

internal class StatusHistoryOpenItemUpdate(private val entityFrozen: StatusHistoryEntity?, private val database: CacheDatabase, private val entityRef: Ref.ObjectRef<StatusHistoryEntity>, private val openItemRef: Ref.ObjectRef<StatusHistoryItemEntity> ) : (MutableRealm) -> Unit?{
    // Returns null when there is no stored entity to update
    override fun invoke(realm: MutableRealm): Unit? {
        try {
            if (entityFrozen != null) {
                val latest = realm.findLatest(entityFrozen)
                // The item ref is read only now, when the transaction runs, so it must hold the
                // item before the write starts.
                latest?.open = openItemRef.element
                entityRef.element = latest
                return Unit
            }
        } catch (e:Exception){
            e.printStackTrace()
            database.logger.log("Error in upserting StatusHistory: ${e.message}")
            return Unit
        }
        return null
    }
}
