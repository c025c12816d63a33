/*
 * Orders by the first comparator and breaks ties by comparing the nodes' layout elements with the
 * second; on a tie both values must be AccessibleNode or the cast fails.
 */
package app

import java.util.Comparator

class ThenByElementComparator<T>(
    private val first: Comparator<T>,
    private val second: Comparator<Any?>
) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val previousCompare = first.compare(a, b)
        return if (previousCompare != 0) previousCompare else second.compare(
            (a as AccessibleNode).layoutElement(),
            (b as AccessibleNode).layoutElement()
        )
    }
}
