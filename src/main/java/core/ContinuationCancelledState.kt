/*
 * Records that a continuation was cancelled as a completed state. When no cause is given, it
 * builds a CancellationException that names the continuation, so CompletedState never receives a
 * null cause.
 */
package core

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.Continuation

class ContinuationCancelledState(continuation: Continuation<*>, cause: Throwable?, handled: Boolean) :
        CompletedState(cause = cause ?: CancellationException("Continuation $continuation was cancelled normally"), handled = handled) {
    @Volatile
    private var _resumed = 0

    companion object {
        private val resumedUpdater = AtomicIntegerFieldUpdater.newUpdater(ContinuationCancelledState::class.java, "_resumed")
    }
}
