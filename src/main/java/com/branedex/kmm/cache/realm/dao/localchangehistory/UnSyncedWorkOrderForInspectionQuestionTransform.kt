package com.branedex.kmm.cache.realm.dao.localchangehistory

import com.branedex.kmm.cache.realm.objects.UnSyncedLocalChangeHistoryEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Forwards the source flow through a collector that narrows it to the given inspection question.
internal suspend fun FlowCollector<List<UnSyncedLocalChangeHistoryEntity>>.unSyncedWorkOrderForInspectionQuestionTransform(
    source: Flow<List<UnSyncedLocalChangeHistoryEntity>>,
    inspectionId: String,
    inspectionQueId: String,
) {
    // Suspends until the source completes; each list goes to the collector, which is given this
    // flow to emit into.
    source.collect(UnSyncedWorkOrderInspectionQuestionCollector(this, inspectionId, inspectionQueId))
}
