/*
 * Turns each Realm update of LocalChangeHistoryEntity rows into a list of
 * UnSyncedLocalChangeHistoryEntity for one task child and emits that list downstream. A row's
 * subChildId becomes the item id, while taskId, childId and moduleType come from the constructor
 * and are the same for every item.
 */
package com.branedex.kmm.cache.realm.dao.localchangehistory

import com.branedex.kmm.cache.realm.objects.LocalChangeHistoryEntity
import com.branedex.kmm.cache.realm.objects.UnSyncedLocalChangeHistoryEntity
import com.branedex.kmm.core.global.ModuleType
import io.realm.kotlin.notifications.ResultsChange
import kotlinx.coroutines.flow.FlowCollector

class GetUnSyncedAttachmentForTaskChildCollector<T>(
    private val flowCollector: FlowCollector<List<UnSyncedLocalChangeHistoryEntity>>,
    private val taskId: String,
    private val childId: String,
    private val moduleType: ModuleType
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast expects every value to be a ResultsChange of LocalChangeHistoryEntity; any
        // other type throws ClassCastException.
        val localChangeHistory = (value as ResultsChange<LocalChangeHistoryEntity>).list
        val list = localChangeHistory.mapNotNull {
            // Rows with a null subChildId are dropped. For example, retryCount 3 gives
            // retryExhausted true and retryCount 2 gives false.
            it.subChildId?.let { subChildId ->
                UnSyncedLocalChangeHistoryEntity(
                    id = subChildId,
                    retryExhausted = it.retryCount >= 3,
                    errorMessage = it.errorMsg,
                    item = it,
                    parentId = taskId,
                    childId = childId,
                    parentType = moduleType
                )
            }
        }
        // An empty result, or one where every subChildId is null, still emits an empty list.
        flowCollector.emit(list)
    }
}
