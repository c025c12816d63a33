package o

import java.util.Comparator

/**
 * Orders entries by their sort value, largest first; a missing value counts as the smallest.
 */
class ValueComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        // The operands are swapped so compareTo gives descending order. Entries that are not
        // SortableEntry throw ClassCastException.
        val v1 = (b as SortableEntry).sortValue as Comparable<Any>?
        val v2 = (a as SortableEntry).sortValue as Comparable<Any>?
        return if (v1 === v2) {
            0
        } else if (v1 == null) {
            -1
        } else if (v2 == null) {
            1
        } else {
            v1.compareTo(v2)
        }
    }
}
