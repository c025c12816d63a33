package shared

/**
 * Wall-clock readings in milliseconds, which the DAOs take before and after a write to time it.
 */
object Timestamp {
    fun nowMillis(): Double = System.currentTimeMillis().toDouble()
}
