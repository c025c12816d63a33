/*
 * Pairs an optional callback with an optional value lookup, from which size and config specs are
 * parsed lazily; subclasses add a string, an input provider or a channel provider.
 */
package o

sealed class SourcedEntry(
    var callback: (() -> Unit)?,
    val source: ValueLookup?
) {


    /**
     * Unsynchronized; source must be non-null on first access, and a missing SIZE value gives null
     * without parsing.
     */
    var sizeLazy = lazy(LazyThreadSafetyMode.NONE, parse@{
        val s = source!!.get(SpecKeys.SIZE) ?: return@parse null
        SizeSpec.parse(s)
    })

    var configLazy = lazy(LazyThreadSafetyMode.NONE, parse@{
        ConfigSpec.parse(source!!.get(SpecKeys.CONFIG) ?: return@parse null)
    })


    class Empty protected constructor() : SourcedEntry(null, null) {
        lateinit var provider: () -> InputSource
    }

    class StringWithCallback(
        val value: String,
        callback: () -> Unit,
        placeholder: ValueLookup
    ) : SourcedEntry(callback, placeholder)

    class ProviderWithCallback(
        val provider: () -> InputSource,
        callback: () -> Unit,
        placeholder: ValueLookup
    ) : SourcedEntry(callback, placeholder)

    class NoCallbackProvider(
        val provider: () -> ChannelSource,
        placeholder: ValueLookup
    ) : SourcedEntry(NoOpAction, placeholder)
}
