/*
 * Orders items by the delegate comparator and breaks ties by name, with a null name sorting first.
 * Every compared item must be a SortableItem, or the cast throws.
 */
package o

class NameTieBreakComparator<T>(private val delegate: Comparator<T>) :
    Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val delegateResult: Int = delegate.compare(o1, o2)
        if (delegateResult == 0) {
            val name1: String? = (o1 as SortableItem).name
            val name2: String? = (o2 as SortableItem).name
            return if ((name1 == name2)) {
                0
            } else if (name1 == null) {
                -1
            } else if (name2 == null) {
                1
            } else {
                name1.compareTo(name2)
            }
        } else {
            return delegateResult
        }
    }
}
