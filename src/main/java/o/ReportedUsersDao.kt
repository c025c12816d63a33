/*
 * Declares a DAO contract whose runWriter hands a Writer to a block for the given id and returns
 * the block's result, plus Direction, a value class over an Int with six named constants.
 */
package o

interface ReportedUsersDao {
    fun <T>runWriter(id: Int, block: (Writer) -> T): T

    interface Writer {
        fun canProceed(): Boolean
    }

    @JvmInline
    value class Direction private constructor(private val value: Int) {
        companion object {
            val Before = Direction(0x1)

            val After = Direction(0x2)

            val Left = Direction(0x3)

            val Right = Direction(0x4)

            val Above = Direction(0x5)

            val Below = Direction(0x6)
        }

        /**
         * The when compares by the wrapped Int, so any other value falls to the last branch.
         */
        override fun toString(): String {
            return when (this) {
                Before -> "Before"
                After -> "After"
                Left -> "Left"
                Right -> "Right"
                Above -> "Above"
                Below -> "Below"
                else -> "invalid LayoutDirection"
            }
        }
    }
}
