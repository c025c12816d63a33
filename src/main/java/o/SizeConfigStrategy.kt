/*
 * Wraps another BitmapStore that holds HeaderEntryCodec-encoded data: writes encode before
 * delegating, lookups encode the queried name, reads decode results, and entries() and build()
 * copy decoded content into a fresh BitmapStoreImpl.
 */
package o

/**
 * Store view that encodes names and values on the way in and decodes them on the way out.
 */
class SizeConfigStrategy(private val delegate: BitmapStore) : BitmapStore {

    /**
     * Read once from the delegate at construction.
     */
    private val caseInsensitiveName = delegate.caseInsensitiveName()

    override fun caseInsensitiveName() = caseInsensitiveName

    /**
     * Values are decoded with plusIsSpace = true, unlike names().
     */
    override fun getAll(name: String): List<String>? =
        delegate.getAll(HeaderEntryCodec.encodeName(name))?.map { HeaderEntryCodec.decode(it, plusIsSpace = true) }

    override fun contains(name: String) = delegate.contains(HeaderEntryCodec.encodeName(name))

    override fun names(): Set<String> {
        // Distinct encoded names that decode to the same text collapse into one set element.
        return delegate.names().map { HeaderEntryCodec.decode(it) }.toSet()
    }

    override fun isEmpty(): Boolean = delegate.isEmpty()

    /**
     * Each call builds a new decoded store.
     */
    override fun entries(): Set<Map.Entry<String, List<String>>> =
        BitmapStoreImpl(8).also { HeaderStoreOps.appendDecoded(it, delegate) }.build()
            .entries()

    override fun set(name: String, value: String) =
        delegate.set(HeaderEntryCodec.encodeName(name), HeaderEntryCodec.encodeValue(value))

    override fun appendValues(values: HeaderSink) = HeaderStoreOps.appendEncoded(delegate, values)

    override fun appendAll(name: String, values: Iterable<String>) =
        delegate.appendAll(HeaderEntryCodec.encodeName(name), values.map { HeaderEntryCodec.encodeValue(it) })

    override fun build(): LruBitmapPool = BitmapStoreImpl(8).also { HeaderStoreOps.appendDecoded(it, delegate) }.build()

    override fun clear() = delegate.clear()
}
