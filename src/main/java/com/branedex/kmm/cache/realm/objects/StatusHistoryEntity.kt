package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.StatusHistory
import com.branedex.kmm.core.interfaces.data.StatusHistoryItem
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.ObjectId

/**
 * The status history of one work order, found by workOrderId. Each status item is stored as a
 * StatusHistoryItemEntity that names this history (statusHistoryId) and its status (name).
 */
open class StatusHistoryEntity() : IsUpsertable<StatusHistory, StatusHistoryEntity>(), StatusHistory, RealmObject {

    constructor(statusHistory: StatusHistory, workOrderId: String) : this() {
        this.workOrderId = workOrderId
        update(statusHistory)
    }

    @PrimaryKey
    var id: String? = ObjectId().toHexString()
    var workOrderId: String? = null

    override var new: StatusHistoryItemEntity? = null
    override var open: StatusHistoryItemEntity? = null
    override var onhold: StatusHistoryItemEntity? = null
    override var cancelled: StatusHistoryItemEntity? = null
    override var completed: StatusHistoryItemEntity? = null
    override var closed: StatusHistoryItemEntity? = null

    /**
     * A null item keeps the stored one; the id is this history's own, so updateId changes nothing.
     */
    override fun update(item: StatusHistory, updateId: Boolean) {
        item.new?.let { new = itemEntity(it, "new") }
        item.open?.let { open = itemEntity(it, "open") }
        item.onhold?.let { onhold = itemEntity(it, "onhold") }
        item.cancelled?.let { cancelled = itemEntity(it, "cancelled") }
        item.completed?.let { completed = itemEntity(it, "completed") }
        item.closed?.let { closed = itemEntity(it, "closed") }
    }

    private fun itemEntity(statusHistoryItem: StatusHistoryItem, name: String) =
        StatusHistoryItemEntity(statusHistoryItem, workOrderId ?: "", id ?: "", name)
}
