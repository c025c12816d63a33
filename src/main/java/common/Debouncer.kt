package common

import android.os.SystemClock

/** Runs a submitted action unless the last one ran less than [intervalSeconds] ago. */
class Debouncer(private val intervalSeconds: Int) {
    fun interface Action {
        fun perform()
    }

    private var lastRun = Long.MIN_VALUE

    fun submit(action: Action) {
        val now = SystemClock.elapsedRealtime()
        if (lastRun != Long.MIN_VALUE && now - lastRun < intervalSeconds * 1000L) return
        lastRun = now
        action.perform()
    }
}
