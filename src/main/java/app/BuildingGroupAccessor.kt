/*
 * Exposes three static lookups; each passes a key to the reader's consume call and casts the
 * result to the expected type, so a mismatched value throws ClassCastException.
 */
package app

/**
 * Reads shared values from a [LocalReader].
 */
object BuildingGroupAccessor {
    const val read = 0

    @JvmStatic
    fun currentCacheService(coreEntityStore: LocalReader) = coreEntityStore.consume(CacheServiceKey.key()) as CacheService

    @JvmStatic
    fun read(coreEntityStore: LocalReader) = coreEntityStore.consume(WorkOrderLookupKey.read())
        as WorkOrderLookup

    @JvmStatic
    fun write(coreEntityStore: LocalReader) = coreEntityStore.consume(CacheDatabase.moduleLookupKey())
        as ModuleLookup
}
