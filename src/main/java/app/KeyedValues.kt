/*
 * Sealed lookup of values by TypedKey, with a presence check.
 */
package app

sealed class KeyedValues {
    abstract fun <T> find(key: TypedKey<T>): T
    abstract fun has(key: TypedKey<*>): Boolean
}
