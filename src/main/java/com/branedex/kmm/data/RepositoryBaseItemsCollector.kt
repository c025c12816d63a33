/*
 * Collector that maps each Realm ResultsChange through the repository's mapFunction and re-emits
 * the resulting list downstream; RepositoryBaseAllItemsTransform collects its source flow with it.
 */
package com.branedex.kmm.data

import com.branedex.kmm.core.interfaces.data.BusinessObject

import io.realm.kotlin.notifications.ResultsChange
import kotlinx.coroutines.flow.FlowCollector

class RepositoryBaseItemsCollector(
    private val flow: FlowCollector<Any?>,
    private val repository: RepositoryBase<*, *, *>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Every upstream value has to be a ResultsChange, or this cast throws.
        val resultsChange = value as ResultsChange<*>
        @Suppress("UNCHECKED_CAST")
        flow.emit((repository as RepositoryBase<BusinessObject, *, *>).mapFunction(resultsChange.list as List<BusinessObject>))
    }
}
