/*
 * Pairs each value with a zero-based position read from a shared IntRef counter, then forwards the
 * pair downstream.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

import kotlin.jvm.internal.Ref

internal class IndexedCollector<T> (
    private val collector: FlowCollector<IndexedValue<T>>,
    private val index: Ref.IntRef,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Post-increment; past Int.MAX_VALUE the counter wraps negative and is rejected.
        val current = index.element++
        if (current < 0) {
            throw ArithmeticException("Index overflow has happened")
        }
        collector.emit(
            IndexedValue(
                index = current,
                value = value
            )
        )
    }
}
