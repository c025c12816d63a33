/*
 * Wraps an Int code as an inline value type naming a kind of pointer input, with fixed codes 0 to
 * 4 exposed as companion constants.
 */
package core

@JvmInline
public value class PointerKind internal constructor(
    private val value: Int
) {
    /**
     * Codes outside 1 to 4, including 0 from Unknown, all print as "Unknown".
     */
    override fun toString(): String = when (value) {
        1 -> "Touch"
        2 -> "Mouse"
        3 -> "Stylus"
        4 -> "Eraser"
        else -> "Unknown"
    }

    public companion object {
        public val Unknown: PointerKind = PointerKind(0)

        public val Touch: PointerKind = PointerKind(1)

        public val Mouse: PointerKind = PointerKind(2)

        public val Stylus: PointerKind = PointerKind(3)

        public val Eraser: PointerKind = PointerKind(4)
    }
}
