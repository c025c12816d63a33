/*
 * Static extension helpers for checking what collections contain.
 */
package o

object CollectionUtils {
    @JvmStatic
    fun Countable<*, *>.containsItems() = contentCheck()

    /**
     * An empty other gives false, though containsAll alone would return true.
     */
    @JvmStatic
    fun <T> List<T>.containsAllNonEmpty(other: Collection<T>) =
        other.isNotEmpty() && this.containsAll(other)
}
