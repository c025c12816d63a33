package sdk.pendo.io.stream

import java.io.IOException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * [first] - a stream whose value is returned if its predicate holds true
 * [second] - a stream that's being switched to if predicate holds false; its value is emitted into [first]
 * [Value] - type of the values the streams produce
 */
class AndStream<Value>(
    private val first: Stream<Value>,
    private val second: Stream<Value>
) : Stream<Value> {

    @Throws(IOException::class)
    override suspend fun next(): Value? {
        val firstValue = first.next()
        // If first's predicate accepts its value, second is never queried.
        if (first.test(firstValue)) return firstValue

        val secondValue = second.next()
        // Feeds second's value back into first so first can supply it later; a null value is not
        // emitted.
        if (secondValue != null) first.emit(secondValue)

        return secondValue
    }

    /**
     * Only first's predicate counts, matching the check in next.
     */
    override suspend fun test(value: Value?): Boolean = first.test(value)

    override suspend fun emit(value: Value) {
        // Emits to both streams concurrently and returns once both finish; a failure in either
        // cancels the other.
        coroutineScope {
            listOf(
                async { first.emit(value) },
                async { second.emit(value) }
            ).awaitAll()
        }
    }
}
