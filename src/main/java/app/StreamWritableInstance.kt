/*
 * Wraps a ByteBuffer so callers can slice it and copy byte ranges between two wrappers. Copies go
 * straight between backing arrays when both buffers have writable arrays, and otherwise through
 * duplicated views. The Long overload converts its arguments to Int and forwards them to the Int
 * overload.
 */
package app

import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** Represents byte buffer */
@JvmInline
internal value class StreamWritableInstance(
    val buffer: ByteBuffer,
) {

    override fun toString(): String = "Memory(buffer=$buffer)"

    fun slice(
        offset: Int,
        length: Int,
    ): StreamWritableInstance = StreamWritableInstance(buffer.sliceRange(offset, length))

    fun copyBytes(
        target: StreamWritableInstance,
        sourceOffset: Int,
        length: Int,
        targetOffset: Int,
    ) {
        val targetBuffer = target.buffer
        // Offsets are shifted by arrayOffset because a buffer's first byte may sit partway into
        // its backing array.
        if (buffer.hasArray() && targetBuffer.hasArray() && !buffer.isReadOnly && !targetBuffer.isReadOnly) {
            System.arraycopy(
                buffer.array(),
                buffer.arrayOffset() + sourceOffset,
                targetBuffer.array(),
                targetBuffer.arrayOffset() + targetOffset,
                length,
            )
            return
        }
        // Copy through duplicates so the positions and limits of both buffers stay untouched.
        val source = buffer.duplicate()
        (source as Buffer).position(sourceOffset)
        (source as Buffer).limit(sourceOffset + length)
        val destination = targetBuffer.duplicate()
        (destination as Buffer).position(targetOffset)
        // Copies exactly length bytes, the source view's remaining range, into the target starting
        // at targetOffset.
        destination.put(source)
    }

    fun copyBytes(
        target: StreamWritableInstance,
        sourceOffset: Long,
        length: Long,
        targetOffset: Long,
    ) {
        // Values of Int.MAX_VALUE or more go to failLongToIntConversion instead of being
        // converted, so a length of 2147483647 is rejected there as well.
        val sourceOffsetInt =
            if (sourceOffset >= Int.MAX_VALUE) failLongToIntConversion(sourceOffset, "offset") else sourceOffset.toInt()
        val lengthInt =
            if (length >= Int.MAX_VALUE) failLongToIntConversion(length, "length") else length.toInt()
        val targetOffsetInt =
            if (targetOffset >= Int.MAX_VALUE) failLongToIntConversion(targetOffset, "destinationOffset") else targetOffset.toInt()
        copyBytes(target, sourceOffsetInt, lengthInt, targetOffsetInt)
    }

    /**
     * Holds one shared zero-length buffer in big-endian order.
     */
    companion object {
        /**
         * Empty big-endian buffer.
         */
        val empty: StreamWritableInstance = StreamWritableInstance(ByteBuffer.allocate(0).order(ByteOrder.BIG_ENDIAN))
    }
}
