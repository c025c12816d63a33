/*
 * Maps each Realm change of local change history rows to a list of unsynced entries for one
 * inspection question, and pushes that list to a downstream collector.
 */
package com.branedex.kmm.cache.realm.dao.localchangehistory

import com.branedex.kmm.cache.realm.objects.LocalChangeHistoryEntity
import com.branedex.kmm.cache.realm.objects.UnSyncedLocalChangeHistoryEntity
import com.branedex.kmm.core.global.ModuleType
import io.realm.kotlin.notifications.ResultsChange
import kotlinx.coroutines.flow.FlowCollector

@Suppress("FunctionName")
fun UnSyncedNotesCollector(
    collector: FlowCollector<List<UnSyncedLocalChangeHistoryEntity>>,
    inspectionQueId: String,
    inspectionId: String
) = FlowCollector<ResultsChange<LocalChangeHistoryEntity>> {
    // Every row takes the question id as both id and childId. A row with retryCount 3 is flagged
    // exhausted. An empty result emits an empty list.
    collector.emit(it.list.map { localChangeHistory ->
        UnSyncedLocalChangeHistoryEntity(
            id = inspectionQueId,
            retryExhausted = localChangeHistory.retryCount >= 3,
            errorMessage = localChangeHistory.errorMsg,
            item = localChangeHistory,
            parentId = inspectionId,
            childId = inspectionQueId,
            parentType = ModuleType.Inspection
        )
    })
}
