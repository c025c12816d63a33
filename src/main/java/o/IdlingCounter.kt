package o

import java.util.concurrent.atomic.AtomicInteger

/** Counts the requests in flight, so a waiting test can tell when the app is idle. */
object IdlingCounter {

    private val running = AtomicInteger()

    @JvmStatic
    fun increment() {
        running.incrementAndGet()
    }

    @JvmStatic
    fun decrement() {
        running.decrementAndGet()
    }
}
