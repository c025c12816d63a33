/*
 * Runs transform on each value before forwarding it unchanged, so a throwing transform prevents
 * the emit.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class TransformingCollector<T> (
    private val collector: FlowCollector<T>,
    private val transform: suspend (T) -> Unit
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        transform(value)
        collector.emit(value)
    }
}
