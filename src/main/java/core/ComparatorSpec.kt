/*
 * Holds a comparator with an optional level set and reverse key. withLevel builds a new spec with
 * one more level. Equality and hashing look only at reverse and comparator identity, so specs that
 * differ only in levels are equal.
 */
package core

import java.util.Collections

public open class ComparatorSpec(
    public open val comparator: ElementComparator,
    public open val levels: Set<Level>?,
    public open val reverse: ReverseKey?
) {
    /**
     * A null level set becomes a singleton set. This instance's own fields are not reassigned.
     */
    public open fun withLevel(level: Level): ComparatorSpec {
        val comparator = comparator
        val levels = levels
        return ComparatorSpec(
            comparator,
            if (levels != null) {
                SetUtils.plus(levels, level)
            } else {
                Collections.singleton(level)
            },
            reverse
        )
    }

    override fun equals(other: Any?): Boolean {
        if (other is ComparatorSpec) {
            val equals = other.reverse == reverse && other.comparator === comparator
            return equals
        }
        return false
    }

    override fun hashCode(): Int {
        val hashCode = reverse?.hashCode() ?: 0
        // With reverse hash r and comparator hash c this gives r + 31r + c = 32r + c, and a null
        // reverse gives just c.
        return hashCode + (hashCode * 31 + comparator.hashCode())
    }
}
