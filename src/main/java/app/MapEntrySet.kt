/*
 * Mutable entry set whose contains and remove first reject non-entries, then pass the element on
 * to containsEntry and removeEntry, which subclasses supply or override.
 */
package app

internal abstract class MapEntrySet<E : Map.Entry<K, V>, K, V> : AbstractMutableSet<E>() {
    abstract fun containsEntry(element: Map.Entry<K, V>): Boolean

    final override fun contains(element: E): Boolean {
        // Callers outside Kotlin may pass objects that are no entries.
        if ((element as Any?) !is Map.Entry<*, *>) return false
        return containsEntry(element)
    }

    final override fun remove(element: E): Boolean {
        if ((element as Any?) !is Map.Entry<*, *>) return false
        return removeEntry(element)
    }

    /**
     * By default removal casts back to E and uses the inherited set removal.
     */
    @Suppress("UNCHECKED_CAST")
    open fun removeEntry(element: Map.Entry<*, *>): Boolean = super.remove(element as E)
}
