/*
 * Provides a live view of an IndexedHashMap's entries as a mutable set. Size, emptiness,
 * membership, iteration and clear all go straight to the map. Adding through the view is refused.
 * The remove operations throw when the map is read-only. Removing an entry requires both its key
 * and its value to match a stored pair.
 */
package app

class MapEntrySet<K, V>(private val map: IndexedHashMap<K, V>) : AbstractEntrySet<MutableMap.MutableEntry<K, V>, K, V>() {

    override val size: Int
        get() = map.size

    override fun isEmpty(): Boolean {
        return map.isEmpty()
    }

    override fun containsEntry(element: Map.Entry<K, V>): Boolean {
        return map.containsEntry(element)
    }

    /**
     * Entries can only be added through the map itself, never through this view.
     */
    override fun add(element: MutableMap.MutableEntry<K, V>): Boolean {
        throw UnsupportedOperationException()
    }

    override fun addAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        throw UnsupportedOperationException()
    }

    override fun clear() {
        map.clear()
    }

    override fun iterator(): MutableIterator<MutableMap.MutableEntry<K, V>> {
        return IndexedHashMap.EntriesIterator(map) as MutableIterator<MutableMap.MutableEntry<K, V>>
    }

    override fun removeEntry(element: Map.Entry<K, V>): Boolean {
        if (map.isReadOnly) {
            throw UnsupportedOperationException()
        }
        // findKey returns a negative index when the key is absent, and the method then reports
        // that nothing was removed.
        val index = map.findKey(element.key)
        if (index < 0) {
            return false
        }
        // The value must also match. For example, with k mapped to 1, removing the entry (k, 2)
        // finds k but returns false and leaves the map unchanged.
        if (map.valuesArray!![index] != element.value) {
            return false
        }
        map.removeKeyAt(index)
        return true
    }

    override fun containsAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        return map.containsAllEntries(elements)
    }

    /**
     * The read-only check runs first, and the inherited removal then works through this set's own
     * operations.
     */
    override fun removeAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        if (map.isReadOnly) {
            throw UnsupportedOperationException()
        }
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        if (map.isReadOnly) {
            throw UnsupportedOperationException()
        }
        return super.retainAll(elements)
    }
}
