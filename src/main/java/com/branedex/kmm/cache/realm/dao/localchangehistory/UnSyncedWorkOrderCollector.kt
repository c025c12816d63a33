/*
 * Turns each Realm change of local change history rows into unsynced work order entries for an
 * inspection, keyed by each row's sub-child id, and emits the list downstream.
 */
package com.branedex.kmm.cache.realm.dao.localchangehistory

import com.branedex.kmm.cache.realm.objects.LocalChangeHistoryEntity
import com.branedex.kmm.cache.realm.objects.UnSyncedLocalChangeHistoryEntity
import com.branedex.kmm.core.global.ModuleType
import io.realm.kotlin.notifications.ResultsChange
import kotlinx.coroutines.flow.FlowCollector

/**
 * Unlike the other collectors here, inspectionId comes before inspectionQueId, so callers passing
 * them by position must keep that order.
 */
@Suppress("FunctionName")
fun UnSyncedWorkOrderCollector(
    collector: FlowCollector<List<UnSyncedLocalChangeHistoryEntity>>,
    inspectionId: String,
    inspectionQueId: String
) = FlowCollector<ResultsChange<LocalChangeHistoryEntity>> {
    // Rows whose subChildId is null are dropped, so three rows with one null id emit a two-item
    // list.
    collector.emit(it.list.mapNotNull { localChangeHistory ->
        localChangeHistory.subChildId?.let { id ->
            UnSyncedLocalChangeHistoryEntity(
                id = id,
                retryExhausted = localChangeHistory.retryCount >= 3,
                errorMessage = localChangeHistory.errorMsg,
                item = localChangeHistory,
                parentId = inspectionId,
                childId = inspectionQueId,
                parentType = ModuleType.Inspection
            )
        }
    })
}
