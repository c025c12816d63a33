package com.branedex.kmm.cache.realm.dao.localchangehistory

import com.branedex.kmm.cache.realm.objects.LocalChangeHistoryEntity
import com.branedex.kmm.cache.realm.objects.UnSyncedLocalChangeHistoryEntity
import com.branedex.kmm.core.global.ModuleType
import io.realm.kotlin.notifications.ResultsChange
import kotlinx.coroutines.flow.FlowCollector

class UnSyncedAttachmentsForInspectionCollector<T>(
    private val flowCollector: FlowCollector<List<UnSyncedLocalChangeHistoryEntity>>,
    private val taskId: String,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val localChangeHistory = (value as ResultsChange<LocalChangeHistoryEntity>).list
        // Here childId comes from each row and may be null, while moduleType is always Inspection.
        // Rows without subChildId are dropped, and retryCount of 3 or more marks retryExhausted.
        val list = localChangeHistory.mapNotNull {
            it.subChildId?.let { subChildId ->
                UnSyncedLocalChangeHistoryEntity(
                    id = subChildId,
                    retryExhausted = it.retryCount >= 3,
                    errorMessage = it.errorMsg,
                    item = it,
                    parentId = taskId,
                    childId = it.childId,
                    parentType = ModuleType.Inspection
                )
            }
        }
        flowCollector.emit(list)
    }
}
