/*
 * Holds an overflow setting as an Int code. The companion returns the codes 1, 2 and 3 and maps
 * any code to a display name. Equality and hashing both rest on that code alone.
 */
package common

class OverflowMode internal constructor(
    val value: Int
) {
    companion object {
        private const val CLIP: Int = 1

        private const val ELLIPSIS: Int = 2

        private const val VISIBLE: Int = 3

        fun clip(): Int {
            return 1
        }

        fun ellipsis(): Int {
            return 2
        }

        fun visible(): Int {
            return 3
        }

        /**
         * Any code outside 1 to 3, such as 0 or 4, yields "Invalid".
         */
        fun describe(value: Int): String {
            return if (value == CLIP) "Clip" else if (value == ELLIPSIS) "Ellipsis" else if (value == VISIBLE) "Visible" else "Invalid"
        }

        fun same(first: Int, second: Int): Boolean {
            return first == second
        }

        fun hash(value: Int): Int {
            return value.hashCode()
        }
    }

    override fun toString(): String {
        return describe(value)
    }

    /**
     * Two instances with the same code compare equal, which matches hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is OverflowMode) {
            return false
        }
        return value == other.value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }
}
