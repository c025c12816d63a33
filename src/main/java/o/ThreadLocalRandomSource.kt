/*
 * Sends every random request to the calling thread's ThreadLocalRandom, fetched anew on each call,
 * and overrides the bounded int, long and double methods to use its bounded methods directly.
 */
package o

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource : RandomSource() {
    override val delegate: Random
        get() = ThreadLocalRandom.current()

    /**
     * ThreadLocalRandom throws IllegalArgumentException when from is not less than until.
     */
    override fun nextInt(from: Int, until: Int): Int =
        ThreadLocalRandom.current().nextInt(from, until)

    override fun nextLong(untilExclusive: Long): Long {
        return ThreadLocalRandom.current().nextLong(untilExclusive)
    }

    override fun nextLong(from: Long, until: Long): Long {
        return ThreadLocalRandom.current().nextLong(from, until)
    }

    override fun nextDouble(untilExclusive: Double): Double {
        return ThreadLocalRandom.current().nextDouble(untilExclusive)
    }
}
