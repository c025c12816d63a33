/*
 * Runs a subclass's emission logic against a wrapper collector bound to the caller's coroutine
 * context, and releases the wrapper even when emission throws.
 */
package o

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow as ValueStream
import kotlinx.coroutines.flow.FlowCollector as ValueCollector

abstract class AbstractValueStream<out T> : ValueStream<T> {

    final override suspend fun collect(loop: ValueCollector<@UnsafeVariance T>) {
        // Subclasses emit into a safe wrapper, which is always released afterwards.
        val safeCollector = SafeValueCollector(loop, coroutineContext)
        try {
            safeCollector.collectValues()
        } finally {
            safeCollector.releaseIntercepted()
        }
    }

    /**
     * Called by collect with the wrapper as receiver, not the caller's collector.
     */
    abstract suspend fun ValueCollector<in T>.collectValues()
}
