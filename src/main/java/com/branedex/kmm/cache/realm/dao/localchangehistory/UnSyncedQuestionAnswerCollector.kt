/*
 * Converts every Realm change of local change history rows into unsynced entries tied to one
 * inspection question, and emits them to the given collector. Its mapping matches the notes
 * collector field for field.
 */
package com.branedex.kmm.cache.realm.dao.localchangehistory

import com.branedex.kmm.cache.realm.objects.LocalChangeHistoryEntity
import com.branedex.kmm.cache.realm.objects.UnSyncedLocalChangeHistoryEntity
import com.branedex.kmm.core.global.ModuleType
import io.realm.kotlin.notifications.ResultsChange
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each entry takes inspectionQueId for both id and childId, inspectionId as parentId and
 * Inspection as parentType, whatever the row holds.
 */
@Suppress("FunctionName")
fun UnSyncedQuestionAnswerCollector(
    collector: FlowCollector<List<UnSyncedLocalChangeHistoryEntity>>,
    inspectionQueId: String,
    inspectionId: String
) = FlowCollector<ResultsChange<LocalChangeHistoryEntity>> {
    // One emission per Realm change carries the full list; retryCount 3 or higher sets
    // retryExhausted, so 2 sets none.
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
