/*
 * Builds one value per class on first lookup and caches it in a concurrent map; callers that race
 * may each run the factory but all receive the first stored value.
 */
package app

import java.util.concurrent.ConcurrentHashMap

internal class ConcurrentClassValueCache<V : Any>(
    private val factory: (Class<*>) -> V
) : ClassValueCache<V>() {
    private val cache = ConcurrentHashMap<Class<*>, V>()

    override fun get(c: Class<*>): V =
        cache.getOrPut(c) { factory.invoke(c) }
}
