/*
 * Turns each Realm results update of change-history rows into a list of unsynced-error entries and
 * passes it to a downstream collector.
 */
package com.branedex.kmm.cache.realm.dao.localchangehistory

import com.branedex.kmm.cache.realm.objects.LocalChangeHistoryEntity
import com.branedex.kmm.cache.realm.objects.UnSyncedLocalChangeHistoryEntity
import io.realm.kotlin.notifications.ResultsChange
import kotlinx.coroutines.flow.FlowCollector

internal class GetAllSyncErrorsCollector(
    private val loop: FlowCollector<List<UnSyncedLocalChangeHistoryEntity>>,
    private val dao: LocalChangeHistoryDaoImpl
): FlowCollector<ResultsChange<LocalChangeHistoryEntity>> {
    override suspend fun emit(value: ResultsChange<LocalChangeHistoryEntity>) {
        // Rows with a null id are dropped. A null parentId becomes an empty string, the flag is
        // always true, and the parent type is looked up through the DAO for every row.
        loop.emit(value.list.mapNotNull {
            it.id?.let { id ->
                UnSyncedLocalChangeHistoryEntity(
                    id,
                    true,
                    it.errorMsg,
                    it,
                    it.parentId ?: "",
                    it.childId,
                    dao.getParentType(it)
                )
            }
        })
    }
}
