/*
 * Holds four long values and compares them by value. Two quads are equal only when all four
 * components are equal in order. The hash combines the components in the same order, so equal
 * quads hash alike.
 */
package o

internal class ValueQuad(
    val first: LongValue,
    val second: LongValue,
    val third: LongValue,
    val fourth: LongValue
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ValueQuad) return false
        if (first != other.first) return false
        if (second != other.second) return false
        if (third != other.third) return false
        if (fourth != other.fourth) return false
        return true
    }

    override fun hashCode(): Int {
        // For component hashes 1, 2, 3 and 4, this gives ((1*31+2)*31+3)*31+4 = 31810, and
        // overflow wraps silently.
        return ((first.hashCode() * 31 + second.hashCode()) * 31 + third.hashCode()) * 31 + fourth.hashCode()
    }
}
