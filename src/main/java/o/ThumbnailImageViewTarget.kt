/*
 * A read-only Set base whose equals and hashCode follow the Set contract, so it compares equal to
 * any Set holding the same members.
 */
package o

abstract class ThumbnailImageViewTarget<E> : AbstractCollection<E>(), Set<E> {

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is Set<*>) {
            return false
        }
        return setEquals(this, other)
    }

    override fun hashCode(): Int = setHashCode(this)

    override fun iterator(): Iterator<E> {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    companion object {
        // Sum of the element hash codes, null counting as 0
        fun setHashCode(collection: Collection<*>): Int {
            var hash = 0
            for (element in collection) {
                hash += element?.hashCode() ?: 0
            }
            return hash
        }

        fun setEquals(set: Set<*>, other: Set<*>): Boolean {
            // With sizes equal, a one-way containsAll is enough: {1,2} against {1,2,3} fails here,
            // and {1,2} against {2,1} passes.
            if (set.size != other.size) {
                return false
            }
            return set.containsAll(other)
        }
    }
}
