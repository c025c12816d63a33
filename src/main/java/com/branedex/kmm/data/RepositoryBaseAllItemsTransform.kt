/*
 * Turns a flow into mapped item lists by collecting the source flow through
 * RepositoryBaseItemsCollector, which forwards each mapped result to the given collector.
 */
package com.branedex.kmm.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RepositoryBaseAllItemsTransform(
    private val transform: Flow<*>,
    private val repository: RepositoryBase<*, *, *>
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        transform.collect(RepositoryBaseItemsCollector(collector, repository))
    }
}
