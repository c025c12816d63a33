/*
 * Keeps a private ItemSource alongside an empty companion object.
 */
package o

class ItemsHolder(
    private val items: ItemSource
) {
    companion object
}
