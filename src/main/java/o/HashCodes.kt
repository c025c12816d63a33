/*
 * Builds one hash from an element's name, an array's contents, and name and tag hashes folded over
 * Elements.Chain(callback), mixed with the usual multiply-by-31 step.
 */
package o

/**
 * A helper to make hashCodes.
 */
object HashCodes {
    @JvmStatic
    fun write(callback: Element, elements: Array<out Element>): Int {
        // Throws if the element's name is null.
        val pointerIndex = callback.name()!!.hashCode()

        val onPress = elements.contentHashCode()

        val chain = Elements.Chain(callback)

        val onPan = chain.fold(1) { hash: Int, it: Element ->
            hash * 31 + (it.name()?.hashCode() ?: 0)
        }

        val onResize = chain.fold(1) { hash: Int, it: Element ->
            hash * 31 + (it.tag()?.hashCode() ?: 0)
        }

        return (((((pointerIndex * 31) + onPress) * 31) + onPan) * 31) + onResize
    }
}
