/*
 * Numbers the wrapped flow's elements from zero via an IndexedCollector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import kotlin.jvm.internal.Ref

class IndexedFlow<T> (
    private val flow: Flow<T>
) : Flow<IndexedValue<T>> {
    override suspend fun collect(collector: FlowCollector<IndexedValue<T>>) {
        // A fresh counter per collect call, so each collection restarts at zero.
        val index: Ref.IntRef = Ref.IntRef()
        flow.collect(
            IndexedCollector(collector, index)
        )
    }
}
