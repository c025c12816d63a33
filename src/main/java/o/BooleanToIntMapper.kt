/*
 * Maps true to 1; false and null both map to 0.
 */
package o

internal object BooleanToIntMapper : (Boolean?) -> Int {
    override fun invoke(notes: Boolean?): Int {
        return if (notes == true) 1 else 0
    }
}
