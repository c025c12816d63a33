/*
 * Defines a pull-based source of nullable values whose default test treats only null as failing;
 * cache, map and and each wrap this stream in a new decorator, so they chain.
 */
package sdk.pendo.io.stream

import java.io.IOException

interface Stream<Value> {

    @Throws(IOException::class)
    suspend fun next(): Value?

    suspend fun test(value: Value?): Boolean = value != null

    fun cache(): Stream<Value> = CachedStream(this)

    fun <MappedValue> map(transform: (Value) -> MappedValue): Stream<MappedValue> =
        MapStream(this, transform)

    fun and(other: Stream<Value>): Stream<Value> = AndStream(this, other)

    suspend fun emit(value: Value)
}
