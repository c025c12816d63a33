/*
 * A cold flow that reshapes a Realm results stream of change-history rows into lists of sync-error
 * entries.
 */
package com.branedex.kmm.cache.realm.dao.localchangehistory

import com.branedex.kmm.cache.realm.objects.LocalChangeHistoryEntity
import com.branedex.kmm.cache.realm.objects.UnSyncedLocalChangeHistoryEntity
import io.realm.kotlin.notifications.ResultsChange
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GetAllSyncErrorsFlow(
    private val source: Flow<ResultsChange<LocalChangeHistoryEntity>>,
    private val dao: LocalChangeHistoryDaoImpl
): Flow<List<UnSyncedLocalChangeHistoryEntity>> {
    override suspend fun collect(collector: FlowCollector<List<UnSyncedLocalChangeHistoryEntity>>) {
        // Each collect call starts a new collection of the source, with a fresh
        // GetAllSyncErrorsCollector forwarding every mapped list to the caller.
        source.collect(GetAllSyncErrorsCollector(collector, dao))
    }

}
