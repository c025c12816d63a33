/*
 * Passes on values from the source flow, dropping each one whose key is equivalent to the last
 * emitted key, so the first value and every key change get through.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DistinctFlowImpl<T>(
    private val source: Flow<T>,
    @JvmField val keySelector: (T) -> Any?,
    @JvmField val areEquivalent: (old: Any?, new: Any?) -> Boolean
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        // This is local to each collect call, so every collector starts fresh and always receives
        // its first value.
        var previousKey: Any? = NULL
        source.collect { value ->
            val key = keySelector(value)
            // The first value is always emitted, later ones only when the key changed
            if (previousKey === NULL || !areEquivalent(previousKey, key)) {
                previousKey = key
                collector.emit(value)
            }
        }
    }
}
