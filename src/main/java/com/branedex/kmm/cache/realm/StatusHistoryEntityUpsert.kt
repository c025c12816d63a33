/*
 * Inserts a StatusHistoryEntity built from a StatusHistory and a work order id in a Realm write
 * transaction, but only when no frozen entity is given; an existing one is left unchanged. The
 * managed copy goes out through entityRef, and errors are only logged.
 */
package com.branedex.kmm.cache.realm

import com.branedex.kmm.cache.realm.objects.StatusHistoryEntity
import com.branedex.kmm.core.interfaces.data.StatusHistory
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import kotlin.jvm.internal.Ref

internal class StatusHistoryEntityUpsert(private val entityFrozen: StatusHistoryEntity?, private val entityRef: Ref.ObjectRef<StatusHistoryEntity>, private val history: StatusHistory, private val workOrderId : String, private val database: CacheDatabase) : (MutableRealm) -> Unit{
    override fun invoke(realm: MutableRealm)  {
        try {
            if (entityFrozen == null){
                // UpdatePolicy.ALL overwrites any stored object with the same primary key.
                entityRef.element = realm.copyToRealm(StatusHistoryEntity(statusHistory = history, workOrderId = workOrderId), UpdatePolicy.ALL)
                database.logger.log("StatusHistory Entity inserted successfully with id: ${entityRef.element?.id}")

            }
        } catch (e: Exception) {
            database.logger.log("Error in upserting StatusHistory: ${e.message}")
        }
    }
}
