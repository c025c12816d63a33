package app

/**
 * Orders by the given comparator and breaks ties by ascending node id; on a tie both values must
 * be AccessibleNode or the cast fails.
 */
class ThenByIdComparator<T>(
    private val comparator: Comparator<T>
) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val previousCompare = comparator.compare(a, b)
        return if (previousCompare != 0) {
            previousCompare
        } else {
            compareValues(
                (a as AccessibleNode).id(),
                (b as AccessibleNode).id()
            )
        }
    }
}
