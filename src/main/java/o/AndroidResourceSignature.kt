/*
 * Pairs an element's index with its value and gives the pair text, hashing and equality based on
 * both parts.
 */
package o

/**
 * Two pairs are equal only when both their indexes and their values are equal; values are compared
 * with ==, so a null value matches only null.
 */
class AndroidResourceSignature<T>(
    /**
     * The index of an element in the sequence.
     */
    @JvmField val RemoteActionCompatParcelizer: Int,

    /**
     * The value of an element in the sequence.
     */
    @JvmField val write: T,
) {
    fun IconCompatParcelizer(): Int {
        return RemoteActionCompatParcelizer
    }

    override fun toString(): String {
        return StringBuilder("IndexedValue(index=").append(RemoteActionCompatParcelizer).append(", value=")
            .append(write).append(')').toString()
    }

    /**
     * Computed as 31 * index plus the value's hash, using 0 for null. Index 2 with a value hashing
     * to 5 gives 67, so equal pairs get equal hashes.
     */
    override fun hashCode(): Int {
        val hashCode = RemoteActionCompatParcelizer.hashCode()
        val write = this.write
        return hashCode * 31 + (write?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AndroidResourceSignature<*>) {
            return false
        }
        if (RemoteActionCompatParcelizer != other.RemoteActionCompatParcelizer) {
            return false
        }
        if (write != other.write) {
            return false
        }
        return true
    }
}
