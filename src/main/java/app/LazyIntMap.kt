package app

// Creates and stores the value for a missing key when it is looked up.
internal class LazyIntMap<V>(private val map: MutableMap<Int, V> = HashMap(), private val valueFor: (Int) -> V) : MutableMap<Int, V> by map {

    override fun get(key: Int): V? {
        var value = map[key]
        // A stored null counts as missing, so valueFor runs again for that key.
        if (value == null) {
            value = valueFor(key)
            map[key] = value
        }
        return value
    }
}
