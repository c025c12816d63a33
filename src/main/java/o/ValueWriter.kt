/*
 * Single-method sink that accepts values of type T through write.
 */
package o

interface ValueWriter<T> {
    public fun write(value: T)
}
