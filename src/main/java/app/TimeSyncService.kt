/*
 * Keeps a cached time sample fresh by fetching from a list of servers on one background thread,
 * and computes times from that cache on demand. getTime reads the cache and schedules sync when
 * the sample is missing, stale or out of step with the local clock. That scheduling is throttled
 * by resyncIntervalMs, measured from the last attempt. sync walks the servers in order until
 * trySync accepts one, and trySync blocks overlapping runs through the SYNCING state, checks
 * offset and latency, and stores the sample. Once shutdown sets STOPPED, each public method
 * throws.
 */
package app

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference

/**
 * Synchronizes time against [servers] on a background thread and serves times
 * derived from the cached sample.
 */
class TimeSyncService internal constructor(
    private val sampleSource: TimeSource,
    private val clock: MonotonicClock,
    private val sampleCache: SampleCache,
    private val listener: SyncListener?,
    internal val servers: List<String>,
    private val timeoutMs: Long,
    private val resyncIntervalMs: Long,
    private val staleAfterMs: Long,
    private val maxLatencyMs: Long
) : TimeProvider {
    /**
     * Shared between callers and the executor thread; the clock-jump check in getTime runs only
     * while the state is IDLE.
     */
    private val state = AtomicReference(State.IDLE)
    /**
     * Holds the elapsed-realtime of the last attempt, whether it succeeded or failed. It starts at
     * zero, so a missing sample triggers sync as soon as elapsedRealtime reaches resyncIntervalMs.
     */
    private val lastSyncMs = AtomicLong(0L)
    /**
     * A single thread means queued sync runs execute one after another, never in parallel.
     */
    private val executor: ExecutorService =
        Executors.newSingleThreadExecutor { runnable: Runnable ->
            Thread(runnable, "kronos-android")
        }

    override fun getTime(): TimeResult? {
        if (state.get() != State.STOPPED) {

            val sample = sampleCache.latest()
            if (state.get() == State.IDLE && sample != null) {
                // Compares the server-minus-local gap recorded in the sample with the sample
                // clock's wall-minus-elapsed gap. For example, 5000 against 3500 gives 1500, which
                // is at least 1000, so the cache is cleared and null is returned.
                val elapsedRealtimeJump = Math.abs(
                    sample.serverReceive - sample.localSend - (sample.clock.currentTime() - sample.clock.elapsedRealtime())
                )
                if (elapsedRealtimeJump >= 1000) {
                    sampleCache.clear()
                    val elapsedSinceLastSync = clock.elapsedRealtime() - lastSyncMs.get()
                    if (elapsedSinceLastSync >= resyncIntervalMs) {
                        sync()
                    }
                    return null
                }
            }
            if (sample == null) {
                val timeSinceLastSync = clock.elapsedRealtime() - lastSyncMs.get()
                if (timeSinceLastSync >= resyncIntervalMs) {
                    sync()
                }
                return null
            }
            // Age is measured on the sample's own elapsed clock from its local send time, so
            // changes to the wall clock do not affect it.
            val age = sample.clock.elapsedRealtime() - sample.localSend
            // A stale sample still produces a result below; it only triggers a throttled
            // background resync.
            if (age >= staleAfterMs) {
                val elapsedSinceLastSync = clock.elapsedRealtime() - lastSyncMs.get()
                if (elapsedSinceLastSync >= resyncIntervalMs) {
                    sync()
                }
            }
            val cachedNtp =
                sample.serverReceive + sample.serverSend + (sample.clock.elapsedRealtime() - sample.localSend)
            return TimeResult(cachedNtp, age)
        } else throw IllegalStateException("Service already shutdown")
    }

    override fun sync() {
        if (state.get() != State.STOPPED) {
            if (state.get() != State.SYNCING) {
                // This SYNCING check only avoids queuing while a run is active; trySync repeats
                // the check atomically on the worker thread.
                executor.submit(Runnable {
                    if (state.get() != State.STOPPED) {
                        val serverIterator: Iterator<String> = servers.iterator()
                        // Stops at the first server whose sync succeeds. If all fail, nothing is
                        // stored, and the next attempt waits for the throttle.
                        while (serverIterator.hasNext() && !trySync(serverIterator.next())) {
                        }
                    } else throw IllegalStateException("Service already shutdown")
                })
            }
        } else throw IllegalStateException("Service already shutdown")
    }

    override fun shutdown() {
        if (state.get() != State.STOPPED) {
            state.set(State.STOPPED)
            // Runs that are already queued still execute, but they see STOPPED and throw inside
            // the executor instead of to callers.
            executor.shutdown()
        } else throw IllegalStateException("Service already shutdown")
    }

    internal fun trySync(server: String): Boolean {
        // This is an atomic swap. A second caller that finds SYNCING returns false before the try,
        // so the finally block below does not reset the state held by the first caller.
        if (state.getAndSet(State.SYNCING) == State.SYNCING) {
            return false
        }
        val start: Long = clock.elapsedRealtime()
        if (listener != null) {
            listener.onSyncStart(server)
        }
        try {
            val sample: TimeSource.Sample = sampleSource.fetch(server, timeoutMs)
            val offsetMs = sample.serverReceive + sample.serverSend + (sample.clock.elapsedRealtime() - sample.localSend)
            if (offsetMs < 0) {
                throw SyncException("Invalid time $offsetMs received from $server")
            }
            // Latency covers the listener callback and the whole fetch. For example, with
            // maxLatencyMs at 750, a 900 ms round trip throws, the sample is dropped and the next
            // server is tried.
            val latencyMs: Long = clock.elapsedRealtime() - start
            if (latencyMs > maxLatencyMs) {
                throw SyncException(
                    "Ignoring response from $server because "
                            + "the network latency ($latencyMs ms) is longer than the "
                            + "required value ($maxLatencyMs ms")
            }
            sampleCache.store(sample)
            val syncMs = sample.serverSend
        } catch (t: Throwable) {
            if (listener != null) {
                listener.onSyncError(server, t)
            }
            return false
        } finally {
            // Runs after both success and failure, so a failed attempt also restarts the resync
            // throttle that getTime checks.
            state.compareAndSet(State.SYNCING, State.IDLE)
            lastSyncMs.set(clock.elapsedRealtime())
        }
        return true
    }

    private enum class State {
        IDLE, SYNCING, STOPPED
    }
}
