package app

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ReleaseLatch : Releasable {
    private var released = false
    private var waiter: Continuation<Unit>? = null

    // Suspends until released; the waiter replaced here is resumed once this one is resumed.
    suspend fun await() {
        if (released) {
            return
        }
        val previous = waiter
        suspendCoroutine<Unit> { continuation -> waiter = continuation }
        previous?.resume(Unit)
    }

    /**
     * Later calls do nothing. Clearing the waiter ensures it is resumed at most once.
     */
    override fun release() {
        if (!released) {
            released = true
            waiter?.resume(Unit)
            waiter = null
        }
    }
}
