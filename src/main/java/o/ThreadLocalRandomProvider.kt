/*
 * Gives each thread its own java.util.Random, created on first use in that thread and reused
 * afterwards.
 */
package o

import java.util.Random

class ThreadLocalRandomProvider : RandomSource() {
    private val holder = RandomThreadLocal()

    override val delegate: Random
        get() = holder.get()!!

    class RandomThreadLocal : ThreadLocal<Random>() {
        public override fun initialValue(): Random {
            return Random()
        }
    }
}
