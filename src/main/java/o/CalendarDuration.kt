/*
 * Represents a length of time as two separate totals, a month count and a millisecond-based time
 * amount, so calendar months are never turned into a fixed number of milliseconds. The convenience
 * constructor folds years into months and weeks through seconds into the time total. Comparison,
 * equality and hashing use only these two totals, while toString lazily splits the time total into
 * week-to-millisecond parts through Parts.split.
 */
package o

import java.io.Serializable
import kotlin.math.floor

class CalendarDuration(
    private val totalMonths: MonthCount,
    private val totalNanos: MillisDuration
) : Comparable<CalendarDuration>,
    Serializable {

    /**
     * Years count as 12 months each. Weeks, days, hours, minutes and seconds are multiplied into
     * milliseconds (2 hours gives 7.2E6) and summed with milliseconds, and any zero product
     * becomes MillisDuration.ZERO.
     */
    constructor(
        years: Int = 0,
        months: Int = 0,
        weeks: Int = 0,
        days: Int = 0,
        hours: Int = 0,
        minutes: Int = 0,
        seconds: Int = 0,
        milliseconds: Double = 0.0
    ) : this(
        totalMonths = MonthCount(years * 12) + MonthCount(months),
        totalNanos = (weeks * 6.048E8).let { if (it == 0.0) MillisDuration.ZERO else MillisDuration(it) } +
            (days * 8.64E7).let { if (it == 0.0) MillisDuration.ZERO else MillisDuration(it) } +
            (hours * 3.6E6).let { if (it == 0.0) MillisDuration.ZERO else MillisDuration(it) } +
            (minutes * 60000.0).let { if (it == 0.0) MillisDuration.ZERO else MillisDuration(it) } +
            (seconds * 1000.0).let { if (it == 0.0) MillisDuration.ZERO else MillisDuration(it) } +
            milliseconds.let { if (it == 0.0) MillisDuration.ZERO else MillisDuration(it) }
    )

    /**
     * Computed on first use, and only toString reads it, since equality and comparison never need
     * the split form.
     */
    private val parts by lazy { Parts.split(totalNanos.value) }

    /**
     * Parts of normalized Duration.
     */
    private class Parts(
        val weeks: Int,
        val days: Int,
        val hours: Int,
        val minutes: Int,
        val seconds: Int,
        val millis: Double
    ) {
        companion object {
            /**
             * Peels units off from largest to smallest: each step floors the current remainder by
             * the unit size, keeps the modulo for the next unit and scales the count by the
             * remainder's multiplier. With a multiplier of 1, a remainder of 90,061,000 yields 1
             * day, 1 hour, 1 minute, 1 second and 0 millis.
             */
            fun split(nanos: Double): Parts {
                val remainder = ScaledRemainder(nanos)
                var amount = remainder.remaining
                remainder.remaining = amount % 6.048E8
                val weeks = (floor(amount / 6.048E8) * remainder.multiplier).toInt()

                amount = remainder.remaining
                remainder.remaining = amount % 8.64E7
                val days = (floor(amount / 8.64E7) * remainder.multiplier).toInt()

                amount = remainder.remaining
                remainder.remaining = amount % 3.6E6
                val hours = (floor(amount / 3.6E6) * remainder.multiplier).toInt()

                amount = remainder.remaining
                remainder.remaining = amount % 60000.0
                val minutes = (floor(amount / 60000.0) * remainder.multiplier).toInt()

                amount = remainder.remaining
                remainder.remaining = amount % 1000.0
                val seconds = (floor(amount / 1000.0) * remainder.multiplier).toInt()

                amount = remainder.remaining
                remainder.remaining = amount % 1.0
                // floor drops any fraction below one millisecond, so a remainder of 1.7 gives 1.0.
                val millis = floor(amount) * remainder.multiplier
                return Parts(weeks, days, hours, minutes, seconds, millis)
            }
        }
    }

    /**
     * Months decide first, so one month ranks above any time-only duration however long; time
     * totals only break ties between equal month counts.
     */
    override fun compareTo(other: CalendarDuration): Int {
        if (totalMonths != other.totalMonths) {
            return totalMonths.compareTo(other.totalMonths)
        }
        return totalNanos.compareTo(other.totalNanos)
    }

    override fun toString(): String {
        val parts = arrayListOf<String>()
        // Whole years and leftover months both come from the month total, so 14 months prints as
        // "1Y 2M".
        if (totalMonths.value / 12 != 0) parts.add("${totalMonths.value / 12}Y")
        if (totalMonths.value % 12 != 0) parts.add("${totalMonths.value % 12}M")
        if (this.parts.weeks != 0) parts.add("${this.parts.weeks}W")
        if (this.parts.days != 0) parts.add("${this.parts.days}D")
        if (this.parts.hours != 0) parts.add("${this.parts.hours}H")
        if (this.parts.minutes != 0) parts.add("${this.parts.minutes}m")
        if (this.parts.seconds != 0 || this.parts.millis != 0.0) {
            // Seconds and millis merge into one decimal, so 1 second and 500 millis print as 1.5s.
            parts.add("${this.parts.seconds + (this.parts.millis / 1000.0)}s")
        }

        // A duration without months and without time is written as "0s"
        if (totalMonths == MonthCount(0)) {
            if (totalNanos == MillisDuration.ZERO) {
                parts.add("0s")
            } else if (totalNanos == MillisDuration.ZERO) {
                parts.add("0s")
            }
        }

        return parts.joinToString(" ")
    }

    /**
     * Uses the same two totals as equals, so equal durations hash alike.
     */
    override fun hashCode(): Int {
        return totalMonths.hashCode() * 31 + totalNanos.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is CalendarDuration) {
            return false
        }

        if (totalMonths != other.totalMonths) {
            return false
        }

        if (totalNanos != other.totalNanos) {
            return false
        }

        return true
    }

    companion object
}
