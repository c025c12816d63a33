/*
 * Reads values from a StructReader, wrapping each read in a begin call with a fixed number and a
 * matching end call.
 */
package o

internal object DefaultEntryReader : EntryReader {

    @priority
    override fun readLong(entity: StructReader): Long {
        entity.begin(-2059468846)
        // The adapter's result is cast to LongValue and its value is kept until end has run.
        val result = (entity.read(LongValueAdapter.instance() as ReadAdapter) as LongValue).value
        entity.end()
        return result
    }

    @priority
    override fun readEntry(entity: StructReader): CacheEntry {
        entity.begin(1285764247)
        // Nothing is read between begin and end; the entry comes from the factory.
        val result = CacheEntryFactory.create()
        entity.end()
        return result
    }

}
