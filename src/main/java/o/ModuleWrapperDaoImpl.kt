/*
 * Wraps an Int as a typed pointer event kind, with named values Press through Scroll numbered 1 to
 * 6 and an internal Unknown of 0.
 */
package o

@JvmInline
public value class ModuleWrapperDaoImpl internal constructor(internal val value: Int) {
    override fun toString(): String =
        when (this) {
            Press -> "Press"
            Release -> "Release"
            Move -> "Move"
            Enter -> "Enter"
            Exit -> "Exit"
            Scroll -> "Scroll"
            else -> "Unknown"
        }

    public companion object {
        public val Move: ModuleWrapperDaoImpl = ModuleWrapperDaoImpl(3)

        public val Press: ModuleWrapperDaoImpl = ModuleWrapperDaoImpl(1)

        public val Release: ModuleWrapperDaoImpl = ModuleWrapperDaoImpl(2)

        public val Exit: ModuleWrapperDaoImpl = ModuleWrapperDaoImpl(5)

        public val Enter: ModuleWrapperDaoImpl = ModuleWrapperDaoImpl(4)

        public val Scroll: ModuleWrapperDaoImpl = ModuleWrapperDaoImpl(6)

        internal val Unknown: ModuleWrapperDaoImpl = ModuleWrapperDaoImpl(0)
    }
}
