/*
 * Runs transform on every element as it reaches a collector, wrapping each collector in a
 * TransformingCollector; elements pass through unchanged.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TransformingFlow<T> (
    private val flow: Flow<T>,
    private val transform: suspend (T) -> Unit
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        flow.collect(
            TransformingCollector(collector, transform)
        )
    }
}
