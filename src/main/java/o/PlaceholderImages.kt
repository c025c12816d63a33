/*
 * Maps positions 0, 1 and 2 to fixed int values, and any other position to -1.
 */
package o

object PlaceholderImages {

    @JvmStatic
    fun placeholderImage(position: Int): Int {
        return when (position) {

            0 -> 2131231024

            1 -> 2131231025

            2 -> 2131231023

            else -> -1

        }
    }
}
