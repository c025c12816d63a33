package o

/**
 * Maps a LookupKey to a value of type T.
 */
interface OffsetResolver<out T> {
    fun resolve(lineMap: LookupKey): T

    companion object {
        // Resolver backed by an empty mapping.
        val mapResolver: OffsetResolver<Any?> = MapLookup(EmptyMapping as Map<LookupKey, Any?>)
    }
}
