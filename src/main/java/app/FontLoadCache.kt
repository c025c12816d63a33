/*
 * Caches typeface load results per key in an LRU map that one lock guards. The loader runs outside
 * the lock and may report a later result through a callback.
 */
package app

class FontLoadCache {
    // Guards every access to [cache].
    val lock = CacheLock()

    internal val cache: LruMap<TypefaceKey, TypefaceLoadResult> =
        LruMap()

    fun load(
        key: TypefaceKey,
        canRetry: ((TypefaceLoadResult) -> Unit) -> TypefaceLoadResult
    ): ValueState<Any> {
        synchronized(lock) {
            val cached = cache.get(key)
            if (cached != null) {
                if (cached.isCacheable()) {
                    return cached as ValueState<Any>
                } else {
                    cache.remove(key)
                }
            }
        }

        val deferred: TypefaceLoadResult

        try {
            // The loader gets a callback that may fire after this call returns. It stores a
            // cacheable result under the key, or else drops the key.
            deferred = canRetry {
                synchronized(lock) {
                    if (it.isCacheable()) {
                        cache.put(key, it)
                    } else {
                        cache.remove(key)
                    }
                }
            }
        } catch (e: Exception) {
            throw IllegalStateException("Could not load font", e)
        }

        synchronized(lock) {
            // Stores the returned result only when no entry exists yet, so an entry the callback
            // already put is kept.
            if (cache.get(key) == null && deferred.isCacheable()) {
                cache.put(key, deferred)
            }
        }

        return deferred as ValueState<Any>
    }
}
