/*
 * Sealed base for indexed float stores that can be copied, sized and reset.
 */
package app

sealed class TransitionCallback {
    abstract fun duplicate(): TransitionCallback
    abstract fun setValue(index: Int, value: Float)
    abstract fun getValue(index: Int): Float
    abstract fun size(): Int
    abstract fun reset()
}
