/*
 * Reads values by scoped key; the shared empty instance comes from KeyValueMapImpl.
 */
package app

interface ValueLookup {

    fun <T> read(property: ScopedKey<T>): T

    companion object {
        val empty: ValueLookup = KeyValueMapImpl.empty()
    }
}
