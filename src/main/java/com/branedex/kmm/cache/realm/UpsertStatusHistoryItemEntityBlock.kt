/*
 * Realm write-transaction block that either edits the live copy of a given status history item
 * entity or inserts a new one built from the item, work order id, status history id and name. The
 * managed result goes back through entityRef, since invoke returns nothing. Any exception is
 * logged and not rethrown.
 */
package com.branedex.kmm.cache.realm

import com.branedex.kmm.cache.realm.objects.StatusHistoryItemEntity
import com.branedex.kmm.core.interfaces.data.StatusHistoryItem
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import kotlin.jvm.internal.Ref

/**
 * Write block that updates the latest version of an existing status history item,
 * or inserts a new one when no frozen entity is given.
 */
internal class UpsertStatusHistoryItemEntityBlock(
    private val frozenEntity: StatusHistoryItemEntity?,
    private val entityRef: Ref.ObjectRef<StatusHistoryItemEntity?>,
    private val item: StatusHistoryItem,
    private val workOrderId: String,
    private val statusHistoryId: String,
    private val name: String,
    private val database: CacheDatabase
) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        try {
            val frozen = frozenEntity
            if (frozen != null) {
                // A frozen object cannot be changed, so findLatest fetches its live copy in this
                // transaction. If that copy is gone, this yields null, every assignment below is
                // skipped and entityRef ends as null.
                val latestEntity = realm.findLatest(frozen)
                // Only the non-null fields of item overwrite stored values, so a null field keeps
                // what the entity already holds.
                item.lastDateCaptured?.let {
                    latestEntity?.lastDateCaptured = it
                }
                item.elapsedSeconds?.toInt()?.let {
                    latestEntity?.elapsedSeconds = it
                }
                item.timeSince?.let {
                    latestEntity?.timeSince = it
                }
                item.iHaveAPhonyId?.let {
                    latestEntity?.iHaveAPhonyId = it
                }
                entityRef.element = latestEntity
                database.logger.log("StatusHistoryItem Entity updated successfully with id: ${frozen.id}")
            } else {
                // With UpdatePolicy.ALL, an existing object with the same primary key is updated
                // instead of making the insert fail.
                entityRef.element = realm.copyToRealm(
                    StatusHistoryItemEntity(
                        item,
                        workOrderId,
                        statusHistoryId,
                        name
                    ),
                    updatePolicy = UpdatePolicy.ALL
                )
                database.logger.log("StatusHistoryItem inserted successfully with id: ${entityRef.element?.id}")
            }
        } catch (exception: Exception) {
            database.logger.log("Error in upserting StatusHistoryItem: ${exception.message}")
        }
    }
}
