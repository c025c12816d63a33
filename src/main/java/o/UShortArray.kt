/*
 * Presents a ShortArray as a collection of UShort. Each read and write reinterprets the same 16
 * bits, so no separate storage or copying is involved.
 */
package o

import java.util.NoSuchElementException

@JvmInline
public value class UShortArray @PublishedApi internal constructor(private val storage: ShortArray) : Collection<UShort> {
    public constructor(size: Int) : this(ShortArray(size))

    /**
     * The bit pattern is reinterpreted, so a stored -1 reads as 65535u.
     */
    public operator fun get(index: Int): UShort = storage[index].toUShort()

    public operator fun set(index: Int, value: UShort) {
        // Values above 32767 wrap to negative shorts, so 65535u is stored as -1.
        storage[index] = value.toShort()
    }

    public override val size: Int get() = storage.size

    public override fun isEmpty(): Boolean = this.size == 0

    public override fun contains(element: UShort): Boolean {
        // Searches linearly for the matching bit pattern.
        return storage.indexOf(element.toShort()) >= 0
    }

    public override fun containsAll(elements: Collection<UShort>): Boolean {
        return elements.all { contains(it) }
    }

    public override operator fun iterator(): Iterator<UShort> {
        return ShortIterator(storage)
    }

    public override fun toString(): String = "UShortArray(storage=${storage.contentToString()})"

    private class ShortIterator(private val storage: ShortArray) : Iterator<UShort> {
        private var index = 0

        override fun hasNext(): Boolean = index < storage.size

        override fun next(): UShort {
            // The message carries the index that ran past the end.
            if (!hasNext()) throw NoSuchElementException("$index")
            return storage[index++].toUShort()
        }
    }
}
