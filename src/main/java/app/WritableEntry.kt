/*
 * Map entry that writes value changes through to its owner's map and returns the old value.
 */
package app

internal class WritableEntry<K, V>(
    private val owner: EntryOwner<K, V>,
    key: K,
    value: V
) : KeyValueEntry<K, V>(key, value), MutableMap.MutableEntry<K, V> {

    private var currentValue: V = value

    override val value: V
        get() = currentValue

    override fun setValue(newValue: V): V {
        val oldValue = value
        currentValue = newValue
        // Keeps the owner's map in step with this entry.
        owner.map.put(key, newValue)
        return oldValue
    }
}
