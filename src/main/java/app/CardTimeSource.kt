/*
 * Reports system wall-clock time and delegates elapsed time to the timer.
 */
package app

class CardTimeSource(private val timer: ElapsedTimer) : TimeReader {
    override fun wallClockMillis(): Long = System.currentTimeMillis()

    override fun elapsedMillis(): Long = timer.elapsedMillis()
}
