/*
 * Acts as a MutableMap with String keys but stores each entry under a CacheKey built from the
 * string. Every key-based call wraps its argument in a new CacheKey, so a lookup matches only when
 * CacheKey's equality treats the two wrappers as equal. The keys and entries views are
 * ConvertedSet wrappers given two conversions, one to the String form and one back to the CacheKey
 * form. The values view is the inner map's collection itself.
 */
package o

internal class ResourceKeyMap<Value : Any> : MutableMap<String, Value> {
    private val map: MutableMap<CacheKey, Value> = mutableMapOf()

    override fun containsKey(key: String): Boolean {
        return map.containsKey(CacheKey(key))
    }

    override fun get(key: String): Value? {
        return map[CacheKey(key)]
    }

    override fun put(key: String, value: Value): Value? {
        return map.put(CacheKey(key), value)
    }

    override fun remove(key: String): Value? {
        return map.remove(CacheKey(key))
    }

    // Value-based methods delegate directly to underlying map
    override fun containsValue(value: Value): Boolean = map.containsValue(value)

    /**
     * Each access builds a new view; entries are turned into KeyValueEntry objects in the String
     * form and back into the CacheKey form.
     */
    override val entries: MutableSet<MutableMap.MutableEntry<String, Value>>
        get() = ConvertedSet(
            map.entries,
            { entry: MutableMap.MutableEntry<CacheKey, Value> -> KeyValueEntry(entry.key.value, entry.value) },
            { entry: MutableMap.MutableEntry<String, Value> -> KeyValueEntry(CacheKey(entry.key), entry.value) }
        )

    override val keys: MutableSet<String>
        get() = ConvertedSet(
            map.keys,
            { cache: CacheKey -> cache.value },
            { str: String -> CacheKey(str) }
        )

    override val size: Int get() = map.size

    override fun isEmpty(): Boolean = map.isEmpty()

    override val values: MutableCollection<Value> get() = map.values

    override fun clear() = map.clear()

    /**
     * Inserts one entry at a time, so a later duplicate key in from replaces an earlier one.
     */
    override fun putAll(from: Map<out String, Value>) {
        from.forEach { (k, v) ->
            map[CacheKey(k)] = v
        }
    }

    /**
     * Only another ResourceKeyMap can be equal, even if a plain Map holds the same pairs; the two
     * inner maps are then compared.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is ResourceKeyMap<*>) return false
        return other.map == this.map
    }

    override fun hashCode(): Int = map.hashCode()
}
