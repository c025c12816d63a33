/*
 * Inline wrapper around an Int whose companion returns the fixed constants zero, one and two.
 */
package app

@JvmInline
value class FinalSnappingItem(private val value: Int) {
    companion object {
        private const val ZERO = 0
        private const val ONE = 1
        private const val TWO = 2

        fun one(): Int = ONE
        fun two(): Int = TWO
        fun zero(): Int = 0
    }
}
