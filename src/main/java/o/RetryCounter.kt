package o

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Hands out [RetryCount]s obtained from [meta] for the text returned by [key]. The first one handed out by
 * [next] is the shared one from [cached]; later calls obtain a new one each time.
 */
public abstract class RetryCounter(private val meta: DatabaseManager) {
    @JvmField
    public val started: AtomicBoolean = AtomicBoolean(false)
    /**
     * fetchFrom calls key(), so the subclass must be able to answer key() by the first call to
     * cached().
     */
    private val lazyCount: Lazy<RetryCount> = lazy<RetryCount> { fetchFrom(this) }

    /**
     * Always returns the same [RetryCount], created on first use.
     */
    public fun cached(): RetryCount {
        return lazyCount.value
    }

    /**
     * Returns the shared [RetryCount] on the first call and a newly obtained one afterwards.
     */
    public fun next(): RetryCount {
        // The access check runs on every call, including the call that returns the shared count.
        this.meta.checkAccess()
        val count: RetryCount
        // compareAndSet lets only one caller receive the shared count, even when several threads
        // call next() at once.
        if (started.compareAndSet(false, true)) {
            count = cached()
        } else {
            count = this.meta.obtain(this.key())
        }
        return count
    }

    protected abstract fun key(): String

    public companion object {
        @JvmStatic
        public final fun fetchFrom(rate: RetryCounter): RetryCount {
            return rate.meta.obtain(rate.key())
        }
    }
}
