/*
 * Wraps a stream and converts each non-null value with transform, passing null through unchanged;
 * test keeps the interface default and emit discards its value.
 */
package sdk.pendo.io.stream

import java.io.IOException

class MapStream<Value, MappedValue>(
    private val stream: Stream<Value>,
    private val transform: (Value) -> MappedValue
) : Stream<MappedValue> {

    @Throws(IOException::class)
    override suspend fun next(): MappedValue? {
        val streamValue = stream.next()
        return if (streamValue == null) null else transform(streamValue)
    }

    override suspend fun emit(value: MappedValue) {
        // no-op
    }
}
