/*
 * A growable LongArray builder: size counts used slots, data may hold spare capacity, and build
 * returns a copy trimmed to size.
 */
package core

class LongArrayBuffer(@JvmField var data: LongArray) : PrimitiveArrayBuffer<LongArray>() {
    @JvmField
    var size = data.size

    init {
        // size starts at the given array's length, and capacity is then raised to at least 10.
        ensureCapacity(10)
    }

    override fun count(): Int = size

    override fun ensureCapacity(capacity: Int) {
        if (data.size < capacity) {
            // Grows to the larger of the request and double the length, e.g. 10 slots needing 11
            // become 20.
            data = data.copyOf(capacity.coerceAtLeast(data.size shl 1))
        }
    }

    override fun build(): Any = data.copyOf(size)
}
