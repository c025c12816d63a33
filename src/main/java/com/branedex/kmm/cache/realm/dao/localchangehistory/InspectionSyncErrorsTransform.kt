/*
 * Holds a flow of LocalChangeHistoryEntity result changes and an inspection id. Invoking it
 * collects the flow with a GetInspectionSyncErrorsCollector built from that id and from the
 * caller's collector, which is passed as loop.
 */
package com.branedex.kmm.cache.realm.dao.localchangehistory

import com.branedex.kmm.cache.realm.objects.LocalChangeHistoryEntity
import com.branedex.kmm.cache.realm.objects.UnSyncedLocalChangeHistoryEntity
import io.realm.kotlin.notifications.ResultsChange
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InspectionSyncErrorsTransform(
    private val thisTransform: Flow<ResultsChange<LocalChangeHistoryEntity>>,
    private val inspectionId: String
) {
    public suspend operator fun invoke(loop: FlowCollector<List<UnSyncedLocalChangeHistoryEntity>>) {
        // Does not return until the flow completes or collection is cancelled.
        thisTransform.collect(
            GetInspectionSyncErrorsCollector(
                loop = loop,
                inspectionId = inspectionId
            )
        )
    }
}
