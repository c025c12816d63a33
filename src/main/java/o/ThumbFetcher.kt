/*
 * Thumb fetcher base; each instance keeps a FactoryHolder wrapping ThumbFetcherFactory.
 */
package o

abstract class ThumbFetcher : FetcherBases.ThumbBase() {
    private val holder: Transforms = FactoryHolder(ThumbFetcherFactory)
}
