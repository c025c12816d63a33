/*
 * Holds the mutable state of one load: options, headers, the method in exact, a payload, an
 * execution handle and an attribute cache, each set to a fresh default at construction. The cache
 * carries the optional data entry and an extras map; copyFrom overwrites this state from another
 * instance and returns this for chaining.
 */
package o

class LoadState : HeaderHolder {
    val options: LoadOptions
    val headerStore: HeaderStore
    var exact: LoadMethod
    var payload: Any
    val cache: AttributeMap
    var frontChild: ExecutionHandle

    init {
        options = LoadOptions()
        exact = LoadMethod.defaultMethod()
        headerStore = HeaderStore()
        payload = EmptyPayload
        frontChild = DefaultExecutionHandle(null)
        cache = DefaultAttributeMap()
    }

    override fun headers() = headerStore

    /**
     * A null argument removes the data entry rather than storing null.
     */
    fun updateData(data: LoadData?) {
        if (data != null) {
            cache.put(DataKeys.dataKey(), data)
        } else {
            cache.remove(DataKeys.dataKey())
        }
    }

    fun <T> getExtra(key: ExtraKey<T>): T? {
        // Yields null if the cache holds no extras map or the map has no entry for key.
        val map = cache.getOrNull(ExtrasKeys.extrasKey())
        @Suppress("UNCHECKED_CAST")
        return map?.get(key) as T
    }

    fun copyFrom(other: LoadState): LoadState {
        exact = other.exact
        payload = other.payload

        val fork = other.cache.getOrNull(DataKeys.dataKey())
        if (fork != null) {
            cache.put(DataKeys.dataKey(), fork)
        } else {
            cache.remove(DataKeys.dataKey())
        }
        LoadOptionsSupport.copyFrom(options, other.options)

        options.segments = options.segments

        HeaderStoreSupport.appendAll(headerStore, other.headerStore)
        AttributeMapSupport.putAll(cache, other.cache)

        return this
    }

    companion object
}
