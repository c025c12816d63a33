/*
 * length counts the bytes in use, while buffer can be larger; build copies only the first length
 * bytes.
 */
package app

/**
 * Growable buffer used to build a byte array element by element.
 */
public class GrowableByteArray(buffer: ByteArray) : ArrayBuilder<ByteArray>() {
    internal var buffer: ByteArray = buffer
    internal var length: Int = buffer.size

    init {
        ensureCapacity(10)
    }

    override fun size(): Int = length
    override fun ensureCapacity(capacity: Int) {
        val buffer = buffer
        if (buffer.size < capacity) {
            // Capacity doubles, or jumps straight to the request if doubling falls short: a size
            // of 10 needing 11 becomes 20, and a size of 0 needing 10 becomes 10.
            var newSize = buffer.size shl 1
            if (newSize < capacity) newSize = capacity
            this.buffer = buffer.copyOf(newSize)
        }
    }

    override fun build(): ByteArray {
        return buffer.copyOf(length)
    }
}
