/*
 * Exposes a nullable flow as non-null by collecting it through a NonNullCollector, which drops
 * nulls.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NonNullFlow<T : Any> (private val flow: Flow<T?>) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        flow.collect(
            NonNullCollector(collector)
        )
    }
}
