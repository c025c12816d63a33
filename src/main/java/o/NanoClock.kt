/*
 * Wraps System.nanoTime for elapsed-time measurement; values are only meaningful as differences.
 */
package o

object NanoClock {

    @JvmStatic
    fun now(): Long = System.nanoTime()
}
