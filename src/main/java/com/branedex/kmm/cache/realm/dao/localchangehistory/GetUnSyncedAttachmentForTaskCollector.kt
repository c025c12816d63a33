/*
 * Turns each Realm update of LocalChangeHistoryEntity rows into UnSyncedLocalChangeHistoryEntity
 * items for one task and emits the list downstream. Unlike the child variant, a row's own childId
 * serves as both the item id and its childId. taskId and moduleType are fixed for each collector.
 */
package com.branedex.kmm.cache.realm.dao.localchangehistory

import com.branedex.kmm.cache.realm.objects.LocalChangeHistoryEntity
import com.branedex.kmm.cache.realm.objects.UnSyncedLocalChangeHistoryEntity
import com.branedex.kmm.core.global.ModuleType
import io.realm.kotlin.notifications.ResultsChange
import kotlinx.coroutines.flow.FlowCollector

class GetUnSyncedAttachmentForTaskCollector<T>(
    private val flowCollector: FlowCollector<List<UnSyncedLocalChangeHistoryEntity>>,
    private val taskId: String,
    private val moduleType: ModuleType
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Each value must be a ResultsChange of LocalChangeHistoryEntity, or the cast throws.
        val localChangeHistory = (value as ResultsChange<LocalChangeHistoryEntity>).list
        val list = localChangeHistory.mapNotNull {
            // Rows with a null childId are skipped, and a retryCount of 3 or more marks
            // retryExhausted.
            it.childId?.let { childId ->
                UnSyncedLocalChangeHistoryEntity(
                    id = childId,
                    retryExhausted = it.retryCount >= 3,
                    errorMessage = it.errorMsg,
                    item = it,
                    parentId = taskId,
                    childId = childId,
                    parentType = moduleType
                )
            }
        }
        flowCollector.emit(list)
    }
}
