/*
 * Exposes items held in a slot table as keyed composable content, with a key map supplying custom
 * keys. content composes one item inside a restart group. It finds the entry holding the index and
 * invokes that entry's content with an index local to the entry. It also registers a restart scope
 * that calls content again. Equality and hashing depend only on the slot table.
 */
package o

import androidx.compose.runtime.Composer

class KeyedContent(private val owner: ProviderHolder, internal val slots: SlotTable<ItemContent>, internal val keys: KeyMap) : KeyedProvider {
    internal val state: ItemScope = ItemScope
    override val size: Int
        get() {
            return slots.entries().size()
        }

    override fun content(key: Int, value: Any?, composer: Composer, changed: Int) {
        val startRestartGroup = composer.startRestartGroup(-1201380429)
        val groupKey = 1142237095
        ContentPlacer.place(value, key, owner.provider(), ComposableLambdas.composableLambda(startRestartGroup, groupKey) { composer2: Composer, changedFlags: Int ->
            if (changedFlags and 0xB xor 0x2 == 0 && composer2.skipping) {
                composer2.skipToGroupEnd()
            } else {
                val entry = slots.entries().get(key)
                // Subtracting the entry's start makes the index local, e.g. index 12 in an entry
                // starting at 10 gives 2.
                val start = entry.size()
                entry.value().content().invoke(state, key - start, composer2, 0)
            }
        }, startRestartGroup, 0xE08 or (changed shl 3 and 0x70))
        val endRestartGroup = startRestartGroup.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.updateScope { composer3: Composer, _: Int ->
                // Re-invokes this method with the changed flags remapped for the restart
                val flags = changed or 1
                val lowBits = 0x12492492 and flags
                val highBits = 0x24924924 and flags
                content(key, value, composer3, (flags and 0xC9249249.toInt()) or ((highBits shr 1) or lowBits) or ((lowBits shl 1) and highBits))
            }
        }
    }

    override operator fun get(index: Int): Any {
        return keys.find(index) ?: slots.at(index)
    }

    override fun indexOf(value: Any?): Int {
        return keys.indexOf(value)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is KeyedContent) {
            return false
        }
        return slots == other.slots
    }

    override fun hashCode(): Int {
        return slots.hashCode()
    }
}
