/*
 * Resolves keys that the key source lists by building a SlotMap for each one, and sends any other
 * key on to the context's resolver. Each listed key maps to its position in the list. Its slot
 * offset is the base offset plus that position.
 */
package o

internal class IndexedKeyMap(
    private val context: LookupContext,
    private val options: ResolveOptions,
    source: KeySource,
    private val offset: Int,
) : Resolver {
    /**
     * If a key appears twice, it keeps its last index, because associate overwrites earlier
     * entries.
     */
    private val indexes = source.keys().let { keys ->
        keys.withIndex().associate { (i, key) -> key to i }
    }

    /**
     * Gives null for keys that are not in indexes, which lets resolve fall through to the outer
     * resolver.
     */
    private val cache = context.owner.scope.memoize { key ->
        indexes[key]
            ?.let { i ->
                SlotMap(
                    Contexts.derive(
                        LookupContext(context.owner, this@IndexedKeyMap, context.settings),
                        options.snapshot(),
                    ),
                    key,
                    offset + i,
                    options,
                )
            }
    }

    /**
     * For example, with offset 3, the key at index 2 resolves to a SlotMap with offset 5.
     */
    override fun resolve(key: Key): Resolved? {
        return cache(key) ?: context.resolver.resolve(key)
    }
}
