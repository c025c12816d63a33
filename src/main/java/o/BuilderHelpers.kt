/*
 * Static helpers: createPool lets the callback configure a fresh pool before returning it, and
 * setKey passes the key along with the resource's mediaItem to EvictionCount.setKey.
 */
package o

object BuilderHelpers {

    @JvmStatic
    fun createPool(getForKey: GetForKey, function1: (LruArrayPool) -> Unit): LruArrayPool {
        val pool = getForKey.createPool()
        function1(pool)
        return pool
    }

    @JvmStatic
    fun setKey(loadResourceFromUri: LoadResourceFromUri, s: String) {
        EvictionCount.setKey(loadResourceFromUri.mediaItem, s)
    }
}
