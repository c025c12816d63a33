/*
 * Extends the generic status history Dao with two upserts that take an explicit id, one for a
 * history and one for its items, which also carry the parent history id and a building id.
 */
package com.branedex.kmm.cache.realm.dao.statushistory

import com.branedex.kmm.cache.realm.dao.Dao
import com.branedex.kmm.cache.realm.objects.StatusHistoryEntity
import com.branedex.kmm.cache.realm.objects.StatusHistoryItemEntity
import com.branedex.kmm.core.interfaces.data.StatusHistory
import com.branedex.kmm.core.interfaces.data.StatusHistoryItem

interface StatusHistoryDao : Dao<StatusHistory> {
    fun upsertStatusHistoryEntity(
        statusHistory: StatusHistory,
        id: String,
    ): StatusHistoryEntity?

    fun upsertStatusHistoryItemEntity(
        statusHistoryItem: StatusHistoryItem,
        id: String,
        statusHistoryId: String,
        buildingId: String,
    ): StatusHistoryItemEntity?
}
