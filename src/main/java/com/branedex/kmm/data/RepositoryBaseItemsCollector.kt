package com.branedex.kmm.data

import io.realm.kotlin.notifications.ResultsChange
import kotlinx.coroutines.flow.FlowCollector

class RepositoryBaseItemsCollector(
    private val flow: FlowCollector<Any?>,
    private val repository: RepositoryBase<*, *, *>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Throws ClassCastException if the upstream flow emits anything other than a
        // ResultsChange.
        val resultsChange = value as ResultsChange<*>
        flow.emit(repository.mapFunction(resultsChange.list))
    }
}
