/*
 * Builds a resource result by fetching data through the request cache's fetcher, encoding it, and
 * pairing it with the request's options, provider and cache.
 */
package o

internal object CachedResourceLoader {

    suspend fun loadResource(request: ResourceRequest): ResourceResult {
        val cache = request.cache
        val fetcher = cache.fetcher()
        val data = fetcher.fetch(Long.MAX_VALUE)
        return ResourceResult(
            options = request.options,
            provider = request.provider,
            cache = request.cache,
            encodedData = ResourceEncoder.encode(data))
    }
}
