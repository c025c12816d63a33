package external

import shared.Timestamp

/**
 * Wall-clock readings in milliseconds that the initial loaders take to time a run, and the time
 * between two of them.
 */
object Clock {
    fun now(): Double = Timestamp.nowMillis()

    fun elapsed(end: Double, start: Double): Double = end - start
}
