/*
 * Lets concurrent next() callers share one pending read of the wrapped stream: the stored Deferred
 * is reused until it completes, then cleared so the next call reads afresh, while test and emit
 * pass straight through.
 */
package sdk.pendo.io.stream

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class CachedStream<Value>(
    private val stream: Stream<Value>
) : Stream<Value> {

    private var cached: Deferred<Value?>? = null

    override suspend fun next(): Value? = coroutineScope {
        val deferred = synchronized(this@CachedStream) { cached ?: run {
            // NonCancellable detaches the read from this caller's scope, so cancelling one waiter
            // leaves the shared read running for the rest.
            val created = async(NonCancellable) { stream.next() }
            cached = created

            launch(NonCancellable) {
                created.join()
                synchronized(this@CachedStream) { cached = null }
            }

            created
        } }

        deferred
    }.await()

    override suspend fun test(value: Value?): Boolean = stream.test(value)

    override suspend fun emit(value: Value) = stream.emit(value)
}
