/*
 * Supplies items to a lazy list whose content is split into intervals, each interval covering a
 * run of consecutive global indexes. The item count and per-index lookups go through
 * `source.read()`, which finds the interval holding an index, and each lookup works on the index
 * minus that interval's start. Keys are looked up in the `KeyIndexMap` first and only fall back to
 * `source` when the map has none. Each item is rendered inside a pinnable wrapper. Equality and
 * hashing use only `source`, so providers with different layouts or maps still compare equal.
 */
package o

internal class BackgroundColorProvider(
    private val enabled: ListState,
    val source: IntervalContent,
    private val layout: SlidingPaneLayout,
    private val scope: KeyIndexMap
) : ItemProvider {

    override fun read(): SlidingPaneLayout = layout

    override fun keyIndexMap(): KeyIndexMap = scope

    override fun itemCount(): Int = source.read().write()

    override fun item(index: Int, key: Any?, entity: ItemComposer, flags: Int) {
        entity.read(-462424778).let { hv ->
            PinnableItem.render(
                key,
                index,
                enabled.pinnedItems(),
                ComposableLambdas.wrap(hv, -824725566) { composer: ItemComposer, changed: Int ->
                    if ((changed and 0xb) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return@wrap
                    }
                    @Suppress("UNCHECKED_CAST")
                    val content = source as TypedIntervalContent<ItemInterval>
                    // The interval content gets the local index: global index 7 in an interval
                    // starting at 5 is passed as 2.
                    val interval = content.read().intervalAt(index)
                    val start = interval.write()
                    interval.value().itemContent().invoke(read(), index - start, composer, 0)
                },
                hv,
                ((flags shl 3) and 112) or 3592
            )
            // The re-invoke callback is registered only when `endGroup` returns a non-null value.
            hv.endGroup()?.let { iterator ->
                // Registers a callback that calls item again with the same index and key.
                iterator.onUpdate { keyProvider: ItemComposer, flags2: Int ->
                    val i = flags or 1
                    // Bit 0 of `i` is forced on. The bits are then handled in 3-bit groups: high
                    // bits are copied down into the low slot and low bits are masked against high
                    // ones. For example, flags 2 gives `i` 3, low 2, high 0 and a result of 3.
                    val low = 0x12492492 and i
                    val high = 0x24924924 and i
                    item(
                        index,
                        key,
                        keyProvider,
                        (i and 0xc9249249.toInt()) or ((high shr 1) or low) or ((low shl 1) and high)
                    )
                }
            }
        }
    }

    /**
     * If the map holds a key for `id`, that key wins over any key from `source`.
     */
    override fun read(id: Int): Any? = keyIndexMap().keyAt(id) ?: source.keyAt(id)

    @Suppress("UNCHECKED_CAST")
    override fun write(id: Int): Any? {
        // The local index into the interval is passed to the entry's function, so the entry's
        // value must be a `TypedIntervalContent.Entry` or the cast fails.
        val localGroup = source.read().intervalAt(id)
        val i = id - localGroup.write()
        return (localGroup.value() as TypedIntervalContent.Entry).write().invoke(i)
    }

    @Suppress("UNCHECKED_CAST")
    override fun write(): List<Int> {
        val list: List<Int> = source.headerIndexes
        return emptyList<Nothing>() as List<Int>
    }

    override fun read(value: Any?): Int = keyIndexMap().indexOf(value)

    /**
     * `layout` and `scope` are ignored here, which matches `hashCode` using only `source`.
     */
    override fun equals(other: Any?): Boolean =
        this === other || other is BackgroundColorProvider && source == other.source

    override fun hashCode(): Int = source.hashCode()
}
