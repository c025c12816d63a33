package app

import android.os.Build
import android.os.Process
import android.os.SystemClock
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode

/**
 * Provides the process start time on the [System.nanoTime] timeline, computed once.
 */
class MonotonicClock private constructor(
    sdkVersionProvider: SdkVersionProvider
) : ElapsedNanosSource {
    constructor() : this(SdkVersionProvider.Factory.create())

    /**
     * Under PUBLICATION, concurrent first reads may each compute a value, but only the first one
     * stored is ever returned.
     */
    private val nanos by lazy(LazyThreadSafetyMode.PUBLICATION) {
        if (sdkVersionProvider.sdkInt() >= Build.VERSION_CODES.N) {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val processStart = Process.getStartElapsedRealtime()
            // Process age is subtracted from the current nanoTime, both in ms on the
            // elapsedRealtime clock. For example, 1500 ms since start gives nanoTime() −
            // 1,500,000,000.
            System.nanoTime() - TimeUnit.MILLISECONDS.toNanos(elapsedRealtime - processStart)
        } else {
            // Process start time is not available before API 24.
            NanoClock.nanoTime()
        }
    }

    override fun elapsedNanos(): Long = nanos
}
