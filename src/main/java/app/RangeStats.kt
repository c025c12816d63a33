/*
 * Summarises a set of numbers by their count, minimum, maximum and sum.
 */
package app

data class RangeStats(
    val count: Int,
    val min: Double,
    val max: Double,
    val sum: Double
) {
    override fun toString(): String =
        "shouldFallbackToOfflineModeForUpsert(RemoteActionCompatParcelizer=$count, IconCompatParcelizer=$min, " +
            "MediaBrowserCompatCustomActionResultReceiver=$max, read=$sum)"

    companion object {
        /**
         * Min starts at the largest double and max at its negation, so any real value is below min
         * and above max.
         */
        val EMPTY = RangeStats(
            count = 0,
            min = Double.MAX_VALUE,
            max = -1 * Double.MAX_VALUE,
            sum = 0.0
        )
    }
}
