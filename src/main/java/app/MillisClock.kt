/*
 * Reports the current wall-clock time in milliseconds as a Double.
 */
package app

internal object MillisClock {
    @JvmStatic
    fun now(): kotlin.Double = java.lang.System.currentTimeMillis().toDouble()
}
