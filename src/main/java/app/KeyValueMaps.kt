/*
 * lookupValue reads a key's current value from a KeyValueMap by casting the scoped key.
 * mergeEntries builds a new map from provided entries, giving each kept key a holder updated from
 * that key's entry in the snapshot.
 */
@file:JvmName("KeyValueMaps")

package app

@Suppress("UNCHECKED_CAST")
fun <T> lookupValue(
    entitys: KeyValueMap,
    delegateModule: ScopedKey<T>
) = entitys[delegateModule as ScopedKey<Any?>]?.currentValue() as T?

fun mergeEntries(
    delegateStates: Array<ProvidedEntry<*>>,
    entitys: KeyValueMap,
    snapshot: KeyValueMap
): KeyValueMap {
    val mutableStateEntitys = KeyValueMapImpl.empty()
    with(KeyValueMapImpl.MapBuilder(mutableStateEntitys)) {
        delegateStates.forEach { delegateState ->
            @Suppress("UNCHECKED_CAST")
            val key = delegateState.key() as ProvidingKey<Any?>
            // Entries that may not override are skipped when the key is already present
            if (delegateState.canOverride() || key !in entitys) {
                val value = snapshot[key]
                val updatedModule = key.updatedHolder(delegateState.value(), value)

                this[key] = updatedModule
            }
        }

        // The built map holds only the kept entries, because entitys is checked only for key
        // presence and none of its entries are copied.
        return this.build()
    }
}
