/*
 * Forwards non-null values to the wrapped collector and silently drops nulls.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class NonNullCollector<T : Any> (
    private val collector: FlowCollector<T>
) : FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        if (value != null) {
            collector.emit(value)
        }
    }
}
