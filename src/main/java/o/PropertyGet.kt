/*
 * Static factory that wraps the given string in a new StringTag.
 */
package o

object PropertyGet {
    @JvmStatic
    fun create(number: String): StringTag =
        StringTag(
            number
        )
}
