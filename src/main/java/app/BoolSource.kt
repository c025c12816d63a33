/*
 * Pairs a value with a boolean flag: Wrapper reads both from its AttachmentState on every call,
 * while Fixed returns stored ones, with the flag defaulting to true.
 */
package app

interface BoolSource : ValueHolder<Any> {
    fun isFlagSet(): Boolean

    class Wrapper(private val state: AttachmentState) : BoolSource {
        override fun value(): Any = state.value()

        override fun isFlagSet(): Boolean = state.flag
    }

    class Fixed(private val item: Any, private val flag: Boolean = true) : BoolSource {
        override fun value(): Any = item

        override fun isFlagSet(): Boolean = flag
    }
}
