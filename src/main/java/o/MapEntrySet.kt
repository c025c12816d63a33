/*
 * Entry-set view over a BackingMap: size, clear, lookups and removals act on the map itself, while
 * adding entries is refused.
 */
package o

class MapEntrySet<K, V>(private val map: BackingMap<K, V>) :
    EntrySetBase<K, V>() {
    override val size: Int get() {
        return (map.size)
    }
    override fun add(element: MutableMap.MutableEntry<K, V>): Boolean {
        throw UnsupportedOperationException()
    }
    override fun clear() {
        return (map.clear())
    }
    /**
     * A null from get can also mean a missing key, so a null-valued entry matches only when
     * containsKey holds too.
     */
    override fun containsEntry(entry: Map.Entry<K, V>): Boolean = map.get(entry.key).let {
            val value2 = it ?: return entry.value == null && map.containsKey(entry.key)
            value2 == entry.value
    }
    override fun iterator(): MutableIterator<MutableMap.MutableEntry<K, V>> = EntriesIterator(map)
    override fun removeEntry(entry: Map.Entry<K, V>): Boolean = map.remove(entry.key, entry.value)
}
