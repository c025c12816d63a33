/*
 * Casts each item to PersistedRecord and returns true when isValid is false.
 */
package o

object NotDeletedFilter : (Any?) -> Boolean {

    override fun invoke(item: Any?): Boolean = !(item as PersistedRecord).isValid()
}
