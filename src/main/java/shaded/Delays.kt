/*
 * Suspends a coroutine either for a given time or with no timer at all. It wraps the intercepted
 * continuation in a cancellable waiter. For a finite delay it asks the context's scheduler to
 * resume that waiter later. The scheduler is the context's interceptor when that interceptor
 * implements DelayScheduler, and DefaultDelays otherwise.
 */
package shaded

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object Delays {
    @JvmStatic
    suspend fun delay(timeMillis: Long) {
        // Zero or negative times return at once without suspending or touching the scheduler.
        if (timeMillis <= 0) {
            return
        }
        suspendCoroutineUninterceptedOrReturn<Unit> { cancellableContinuation ->
            val bodyTypeReceiver = CancellableWaiter(InterceptedContinuations.intercepted(cancellableContinuation), 1)
            bodyTypeReceiver.setUpCancellation()
            val continuation = bodyTypeReceiver as ResumableContinuation<Any?>
            // For Long.MAX_VALUE nothing is scheduled, so no timer resumes the waiter.
            if (timeMillis < Long.MAX_VALUE) {
                getDelay(continuation.context).scheduleResumeAfterDelay(timeMillis, continuation)
            }
            // COROUTINE_SUSPENDED is passed through when the waiter has not completed yet; any
            // completed value is reported as Unit.
            val result = bodyTypeReceiver.resultOrSuspend()
            if (result === SuspendMarkers.COROUTINE_SUSPENDED) {
                SuspendMarkers.COROUTINE_SUSPENDED
            } else {
                Unit
            }
        }
    }

    @JvmStatic
    fun getDelay(context: CoroutineContext): DelayScheduler {
        val bodyTypeReceiver = context[InterceptorKeys.interceptorKey]
        return bodyTypeReceiver as? DelayScheduler ?: DefaultDelays.defaultDelay()
    }

    @JvmStatic
    suspend fun awaitSuspended(): Nothing {
        suspendCoroutineUninterceptedOrReturn<Nothing> { cancellableContinuation ->
            val bodyTypeReceiver = CancellableWaiter(InterceptedContinuations.intercepted(cancellableContinuation), 1)
            bodyTypeReceiver.setUpCancellation()
            bodyTypeReceiver.resultOrSuspend()
        }
    }
}
