package app

/** Values of type [T] stored under a key, within an optional group. */
interface KeyValueStore<T> {
    fun put(key: String, group: String?, value: T)
}
