/*
 * Sealed base that holds a two-int function, with an empty companion object.
 */
package o

sealed class IntPairOperation(val operation: (Int, Int) -> Int) {
    companion object
}
