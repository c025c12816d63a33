/*
 * Holds one fixed color name and returns it from an accessor.
 */
package o

object DefaultColorName {
    private val colorName = "white"

    fun colorName(): String = colorName
}
