/*
 * Builds one ClassBinding per Java class with the factory and keeps it for all later calls.
 */
package o

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

/**
 * Caches the factory result for each class. Thread-safe.
 */
@Suppress("UNCHECKED_CAST")
internal class PerClassCache<T : Any>(private val factory: (KClass<*>) -> ClassBinding<T>) :
    TypeKeyedCache<T> {

    private val cache = ConcurrentHashMap<Class<*>, CacheEntry<T>>()

    override fun forClass(kc: KClass<Any>): ClassBinding<T> {
        var wrapper = cache[kc.java]
        if (wrapper == null) {
            wrapper = CacheEntry(factory(kc))
            // Two threads can both run the factory for the same class, but putIfAbsent keeps only
            // the first entry, so every caller gets the same binding.
            val old = cache.putIfAbsent(kc.java, wrapper)
            if (old !== null) {
                wrapper = old
            }
        }
        return wrapper.value
    }
}
