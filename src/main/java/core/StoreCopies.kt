/*
 * Copies an indexed store element by element into a new instance made by the source.
 */
@file:JvmName("StoreCopies")

package core

fun <T : IndexedStore> copyOf(source: T): T {
    // If newInstance returns null, the !! throws.
    val copy = source.newInstance()!!
    val size = copy.size()
    // The loop runs over the copy's size, so the source must have at least that many elements.
    for (i in 0 until size) {
        copy.set(i, source.get(i))
    }
    @Suppress("UNCHECKED_CAST")
    return copy as T
}
