/*
 * Pairs a cache load result with the exception that came with it.
 */
package o

class Failure(
    private val result: CacheLoadResult,
    private val exception: Throwable
)
