/*
 * Orders SortableItem values by their order field, putting a null order before any non-null one.
 * Equal orders, including two nulls, compare as 0.
 */
package o

class NullSafeOrderComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val order1 = (o1 as SortableItem).order as Comparable<Any>?
        val order2 = (o2 as SortableItem).order as Comparable<Any>?

        if (order1 == order2) return 0
        if (order1 == null) return -1
        if (order2 == null) return 1
        return order1.compareTo(order2)
    }
}
