/*
 * Stores a work order's status history in Realm, with up to six named status items (new, open,
 * onhold, completed, closed, cancelled) linked from one history entity. The history entity is
 * looked up by work order id and inserted only if missing. Each non-null status item is then
 * upserted by its history id and name and linked into the history's matching slot. Reads return
 * frozen snapshots, so every write first calls findLatest to get an editable copy inside its own
 * blocking transaction.
 */
package com.branedex.kmm.cache.realm.dao.statushistory

import com.branedex.kmm.cache.realm.dao.DaoBase
import com.branedex.kmm.cache.realm.objects.StatusHistoryEntity
import com.branedex.kmm.cache.realm.objects.StatusHistoryItemEntity
import com.branedex.kmm.common.params.StatusHistoryParams
import com.branedex.kmm.core.interfaces.data.StatusHistory
import com.branedex.kmm.core.interfaces.data.StatusHistoryItem
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.RealmResults
import logging.Logger

/**
 * The Realm and logger given here are passed to DaoBase, and every method reads and writes through
 * those inherited members.
 */
class StatusHistoryDaoImpl(logger: Logger, realm: Realm):
    StatusHistoryDao,
    DaoBase<StatusHistory, StatusHistoryEntity, StatusHistoryParams>(logger, realm){
    /**
     * Returns the first history whose workOrderId equals the argument, or null when none match; if
     * several exist, later ones are ignored.
     */
    fun getStatusHistoryByWorkId(workOrderId: String?): StatusHistoryEntity? {
        return realm.query<StatusHistoryEntity>(
            "workOrderId = $0",
            workOrderId
        ).first().find()
    }

    /**
     * Status items are keyed by the pair of history id and slot name, so each history has at most
     * one item per name that this lookup can reach.
     */
    fun getStatusHistoryItemByStatusHistoryIdAndName(statusHistoryId: String?, name: String): StatusHistoryItemEntity? {
        return realm.query<StatusHistoryItemEntity>(
            "statusHistoryId = $0 AND name = $1",
            statusHistoryId,
            name
        ).first().find()
    }

    /**
     * Updates the stored item for this history id and name, or inserts a new one. The item lookup
     * runs in one step and the write in another.
     */
    override fun upsertStatusHistoryItemEntity(
        statusHistoryItem: StatusHistoryItem,
        workOrderId: String,
        statusHistoryId: String,
        name: String
    ): StatusHistoryItemEntity? {
        var clonedStatusHistoryItemEntity: StatusHistoryItemEntity? = null
        // Read outside the transaction, so this is a frozen object that cannot be edited until it
        // is resolved again inside the write.
        val existingStatusHistoryItemEntity = getStatusHistoryItemByStatusHistoryIdAndName(statusHistoryId, name)

        // Exceptions are caught inside the block, so the block ends normally and the transaction
        // commits any fields set before the failure.
        realm.writeBlocking {
            try {
                if (existingStatusHistoryItemEntity != null) {
                    // findLatest gives the editable version of the frozen object, or null if it
                    // was deleted in the meantime, which is why each assignment uses a safe call.
                    val statusHistoryItemEntity = this.findLatest(existingStatusHistoryItemEntity)
                    // Only non-null incoming fields overwrite stored ones. For example, an item
                    // with only timeSince set changes timeSince and keeps the stored
                    // lastDateCaptured, elapsedSeconds and iHaveAPhonyId.
                    statusHistoryItem.lastDateCaptured?.let {
                        statusHistoryItemEntity?.lastDateCaptured = it
                    }
                    statusHistoryItem.elapsedSeconds?.let {
                        // If the incoming type is wider than Int, toInt drops fractions or wraps
                        // large values before storing.
                        statusHistoryItemEntity?.elapsedSeconds = it.toInt()
                    }
                    statusHistoryItem.timeSince?.let {
                        statusHistoryItemEntity?.timeSince = it
                    }
                    statusHistoryItem.iHaveAPhonyId?.let {
                        statusHistoryItemEntity?.iHaveAPhonyId = it
                    }
                    clonedStatusHistoryItemEntity = statusHistoryItemEntity
                    logger.log("StatusHistoryItem Entity updated successfully with id: ${existingStatusHistoryItemEntity.id}")
                } else {
                    // With UpdatePolicy.ALL, an existing row with the same primary key as the new
                    // entity is overwritten instead of causing an error.
                    val item = copyToRealm(
                        StatusHistoryItemEntity(statusHistoryItem, workOrderId, statusHistoryId, name),
                        updatePolicy = UpdatePolicy.ALL
                    )
                    clonedStatusHistoryItemEntity = item
                    logger.log("StatusHistoryItem inserted successfully with id: ${clonedStatusHistoryItemEntity?.id}")
                }
            } catch (e: Exception) {
                // On failure only the message is logged and the result stays null, so callers see
                // the same value as when nothing was found.
                logger.log("Error in upserting StatusHistoryItem: ${e.message}")
            }
        }

        return clonedStatusHistoryItemEntity
    }

    /**
     * Inserts a history for the work order only when none exists, then upserts each non-null
     * status item and links it into the matching slot. Linking happens for the history that was
     * found or newly inserted. The result is whichever entity the last successful step assigned.
     */
    override fun upsertStatusHistoryEntity(statusHistory: StatusHistory, workOrderId: String): StatusHistoryEntity? {
        // Set by the insert and then by each slot-linking write that runs, so it holds the history
        // from the last one of those that ran.
        var clonedStatusHistoryEntity: StatusHistoryEntity? = null
        // A newly inserted history is the write's frozen result, so the linking below finds it.
        val existingStatusHistoryEntity = getStatusHistoryByWorkId(workOrderId) ?: realm.writeBlocking {
            try {
                val item = copyToRealm(
                    StatusHistoryEntity(statusHistory, workOrderId),
                    updatePolicy = UpdatePolicy.ALL
                )
                clonedStatusHistoryEntity = item
                logger.log("StatusHistory Entity inserted successfully with id: ${clonedStatusHistoryEntity?.id}")
                item
            } catch (e: Exception) {
                logger.log("Error in upserting StatusHistory: ${e.message}")
                null
            }
        }

        // Each slot below follows the same pattern: the item upsert runs in its own transaction,
        // then a second transaction links it. A history with only new and closed set therefore
        // runs four transactions after the lookup, and a failure in a later slot leaves earlier
        // slots committed.
        statusHistory.new?.let { newItem ->
            val clonedNewEntity = upsertStatusHistoryItemEntity(newItem, workOrderId, existingStatusHistoryEntity?.id.toString(), "new")
            // The linking is a separate write because upsertStatusHistoryItemEntity has already
            // opened and finished its own transaction.
            realm.writeBlocking {
                try {
                    // If the history was neither found nor inserted, the item has still been
                    // upserted but is linked to nothing.
                    if (existingStatusHistoryEntity != null) {
                        val entity = this.findLatest(existingStatusHistoryEntity)
                        // If the item upsert failed, clonedNewEntity is null and the slot keeps
                        // its stored item.
                        clonedNewEntity?.let { entity?.new = it }
                        // Assigned even when the item upsert returned null, so the result is set
                        // whenever this block runs with a history present.
                        clonedStatusHistoryEntity = entity
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    logger.log("Error in upserting StatusHistory: ${e.message}")
                }
            }
        }

        // Same steps as the new slot, under the name "open".
        statusHistory.open?.let { newItem ->
            val clonedNewEntity = upsertStatusHistoryItemEntity(newItem, workOrderId, existingStatusHistoryEntity?.id.toString(), "open")
            realm.writeBlocking {
                try {
                    if (existingStatusHistoryEntity != null) {
                        val entity = this.findLatest(existingStatusHistoryEntity)
                        clonedNewEntity?.let { entity?.open = it }
                        clonedStatusHistoryEntity = entity
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    logger.log("Error in upserting StatusHistory: ${e.message}")
                }
            }
        }

        // Same steps, under the name "onhold".
        statusHistory.onhold?.let { newItem ->
            val clonedNewEntity = upsertStatusHistoryItemEntity(newItem, workOrderId, existingStatusHistoryEntity?.id.toString(), "onhold")
            realm.writeBlocking {
                try {
                    if (existingStatusHistoryEntity != null) {
                        val entity = this.findLatest(existingStatusHistoryEntity)
                        clonedNewEntity?.let { entity?.onhold = it }
                        clonedStatusHistoryEntity = entity
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    logger.log("Error in upserting StatusHistory: ${e.message}")
                }
            }
        }

        // Same steps, under the name "completed".
        statusHistory.completed?.let { newItem ->
            val clonedNewEntity = upsertStatusHistoryItemEntity(newItem, workOrderId, existingStatusHistoryEntity?.id.toString(), "completed")
            realm.writeBlocking {
                try {
                    if (existingStatusHistoryEntity != null) {
                        val entity = this.findLatest(existingStatusHistoryEntity)
                        clonedNewEntity?.let { entity?.completed = it }
                        clonedStatusHistoryEntity = entity
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    logger.log("Error in upserting StatusHistory: ${e.message}")
                }
            }
        }

        // Same steps, under the name "closed".
        statusHistory.closed?.let { newItem ->
            val clonedNewEntity = upsertStatusHistoryItemEntity(newItem, workOrderId, existingStatusHistoryEntity?.id.toString(), "closed")
            realm.writeBlocking {
                try {
                    if (existingStatusHistoryEntity != null) {
                        val entity = this.findLatest(existingStatusHistoryEntity)
                        clonedNewEntity?.let { entity?.closed = it }
                        clonedStatusHistoryEntity = entity
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    logger.log("Error in upserting StatusHistory: ${e.message}")
                }
            }
        }

        // Same steps, under the name "cancelled", and the last slot processed, so when it runs its
        // assignment is the one returned.
        statusHistory.cancelled?.let { newItem ->
            val clonedNewEntity = upsertStatusHistoryItemEntity(newItem, workOrderId, existingStatusHistoryEntity?.id.toString(), "cancelled")
            realm.writeBlocking {
                try {
                    if (existingStatusHistoryEntity != null) {
                        val entity = this.findLatest(existingStatusHistoryEntity)
                        clonedNewEntity?.let { entity?.cancelled = it }
                        clonedStatusHistoryEntity = entity
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    logger.log("Error in upserting StatusHistory: ${e.message}")
                }
            }
        }

        return clonedStatusHistoryEntity
    }

    override suspend fun upsert(item: StatusHistory): StatusHistoryEntity {
        TODO("Not yet implemented")
    }

    override fun countAllExposed(params: StatusHistoryParams?): Long {
        TODO("Not yet implemented")
    }

    override val factory: InstanceFactory<StatusHistory, StatusHistoryEntity> get() {
        TODO("Not yet implemented")
    }

    /**
     * The query string is run as raw Realm query text with no bound arguments, so any values must
     * already be part of the string.
     */
    override fun getItemsByQuery(
        query: String,
        realmInstance: TypedRealm?
    ): RealmResults<StatusHistoryEntity> {
        // When the caller passes a realm, such as the one active inside a write, the results come
        // from that instance; otherwise the DAO's own realm is queried.
        val db = realmInstance ?: realm
        return db.query<StatusHistoryEntity>(query).find()
    }

    override fun getAll(): RealmResults<StatusHistoryEntity> {
        TODO("Not yet implemented")
    }

    override fun getByIdExposed(id: String): StatusHistoryEntity {
        TODO("Not yet implemented")
    }

    override fun query(params: StatusHistoryParams?): RealmResults<StatusHistoryEntity> {
        TODO("Not yet implemented")
    }

    override fun first(params: StatusHistoryParams?): StatusHistoryEntity {
        TODO("Not yet implemented")
    }
}
