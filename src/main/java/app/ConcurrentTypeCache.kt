/*
 * Memoizes factory results in a two-level map, keyed first by the Java class of kc and then by the
 * type list wrapped element by element. A later call with equal arguments returns the stored
 * Result, and a Throwable from the factory is stored and returned as a failure instead of being
 * rethrown.
 */
package app

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import kotlin.reflect.KType

internal class ConcurrentTypeCache<T>(
    private val factory: (KClass<Any>, List<KType>) -> CachedValue<T>
) : TypedCache<T> {
    private val namespaces =
        ConcurrentHashMap<Class<*>, CacheEntry<T>>()

    override fun get(kc: KClass<Any>, list: List<KType>): Result<CachedValue<T>> {
        val serializer = namespaces
            .getOrPut(kc.java) { CacheEntry() }
            .results.getOrPut(list.map { TypeWrapper(it) }) {
                try {
                    Result.success(factory(kc, list))
                } catch (e: Throwable) {
                    Result.failure(e)
                }
            }
        return serializer
    }
}
