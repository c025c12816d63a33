/*
 * Holds six float values, with equality and hashing built from the same five components, so equal
 * sextets always hash alike. Only first can be read from outside the class, and only within the
 * module.
 */
package o

class ValueSextet(
    internal val first: FloatValue,
    private val second: FloatValue,
    private val third: FloatValue,
    private val fourth: FloatValue,
    private val fifth: FloatValue,
    private val sixth: FloatValue
) {
    // fifth takes no part in equality or hashing.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ValueSextet) return false
        // Each comparison uses FloatValue's own equals.
        if (first != other.first) return false
        if (second != other.second) return false
        if (third != other.third) return false
        if (fourth != other.fourth) return false
        if (sixth != other.sixth) return false
        return true
    }
    
    override fun hashCode(): Int {
        // For component hashes 1, 2, 3, 4 and 6, this gives 31810*31+6 = 986116, and overflow
        // wraps silently.
        return (((first.hashCode() * 31 + second.hashCode()) * 31 + third.hashCode()) * 31
                + fourth.hashCode()) * 31 + sixth.hashCode()
    }
}
