/*
 * Wraps a millisecond count in a Double-backed value class that compares, negates and adds by that
 * count and can be built from hours or minutes.
 */
package app

import java.io.Serializable

// A span of time stored as milliseconds.
@JvmInline
value class MillisDuration(val millis: Double) : Comparable<MillisDuration>, Serializable {

    /**
     * Uses Double.compareTo, so the ordering is total and places NaN above every other value.
     */
    override fun compareTo(other: MillisDuration): Int = this.millis.compareTo(other.millis)

    // Whole values are printed without a fractional part.
    override fun toString(): String =
        (if (kotlin.math.floor(millis) == millis) millis.toInt().toString() else millis.toString()) + ""

    val inMillis: Double
        get() = millis

    operator fun unaryMinus(): MillisDuration = MillisDuration(-millis)

    operator fun plus(other: MillisDuration): MillisDuration = MillisDuration(millis + other.millis)

    companion object {
        val ZERO: MillisDuration = MillisDuration(0.0)

        init {
            listOf(60, 60, 24)
        }

        fun hours(value: Double): MillisDuration {
            // The factor 3.6E06 is 60 × 60 × 1000, so hours(2.0) holds 7,200,000 milliseconds.
            val millis = value * 3.6E06
            // A zero product returns the shared ZERO instance.
            return if (millis == 0.0) ZERO else MillisDuration(millis)
        }

        fun minutes(value: Double): MillisDuration {
            // The factor 60000 is 60 × 1000, so minutes(1.5) holds 90,000 milliseconds.
            val millis = value * 60000.0
            return if (millis == 0.0) ZERO else MillisDuration(millis)
        }
    }
}
