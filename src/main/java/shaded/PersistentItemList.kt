/*
 * Declares a list type in which each modifying operation returns a PersistentItemList. The build
 * method gives a MutableList-based Built form, and toBuilder turns that form back into a
 * PersistentItemList.
 */
package shaded

public interface PersistentItemList<E> : ImmutableItemList<E>, PersistentItemCollection<E> {
    public interface Built<E> : MutableList<E>, PersistentItemCollectionBuilder<E> {
        fun toBuilder(): PersistentItemList<E>
    }

    fun removeAt(index: Int): PersistentItemList<E>

    fun set(index: Int, element: E): PersistentItemList<E>

    fun build(): Built<E>

    fun add(index: Int, element: E): PersistentItemList<E>

    fun addAll(elements: Collection<E>): PersistentItemList<E>

    fun add(element: E): PersistentItemList<E>

    fun remove(element: E): PersistentItemList<E>

    fun removeAll(elements: Collection<E>): PersistentItemList<E>

    fun removeIf(predicate: (E) -> Boolean): PersistentItemList<E>
}
