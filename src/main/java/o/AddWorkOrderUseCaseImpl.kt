/*
 * Keeps the parsed parts of a version and orders by them; equals and hashCode agree with that
 * order, so any two versions that compare as 0 are equal.
 */
package o

/** A dotted version number ("3.7.1"); compares part by part, a missing part counting as 0. */
class AddWorkOrderUseCaseImpl(version: String?) : Comparable<AddWorkOrderUseCaseImpl> {

    /**
     * A part that is not a number reads as 0, so "1.b" is 1.0; a null version has no parts and is
     * equal to "0".
     */
    private val parts: List<Int> = version?.split('.')?.map { it.trim().toIntOrNull() ?: 0 } ?: emptyList()

    override fun compareTo(other: AddWorkOrderUseCaseImpl): Int {
        for (i in 0 until maxOf(parts.size, other.parts.size)) {
            val compared = parts.getOrElse(i) { 0 }.compareTo(other.parts.getOrElse(i) { 0 })
            if (compared != 0) return compared
        }
        return 0
    }

    override fun equals(other: Any?): Boolean = other is AddWorkOrderUseCaseImpl && compareTo(other) == 0

    /**
     * Trailing zeros are dropped so that "2" and "2.0", which compare equal, also hash alike.
     */
    override fun hashCode(): Int = parts.dropLastWhile { it == 0 }.hashCode()
}
