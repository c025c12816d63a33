package com.branedex.kmm.cache.realm.dao.localchangehistory

import com.branedex.kmm.cache.realm.objects.UnSyncedLocalChangeHistoryEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on each list narrowed to one inspection question: the entries whose parent is the
 * inspection and whose child is the question (written from
 * unSyncedWorkOrderForInspectionQuestionTransform, its caller).
 */
class UnSyncedWorkOrderInspectionQuestionCollector(
    private val flowCollector: FlowCollector<List<UnSyncedLocalChangeHistoryEntity>>,
    private val inspectionId: String,
    private val inspectionQueId: String,
) : FlowCollector<List<UnSyncedLocalChangeHistoryEntity>> {
    override suspend fun emit(value: List<UnSyncedLocalChangeHistoryEntity>) {
        flowCollector.emit(value.filter { it.parentId == inspectionId && it.childId == inspectionQueId })
    }
}
