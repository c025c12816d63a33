package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resumeWithException

internal class LastChildCoroutine<T>(context: CoroutineContext, block: suspend LaunchScope.() -> T) : BaseCoroutine<T>(context, false) {

    /**
     * The block gets this coroutine as both receiver and completion. Interception waits until
     * onStart.
     */
    private val continuation = CoroutineStarts.createUnintercepted<Any?, T>(block, this, this as Continuation<T>)

    override fun onStart() {
        // Runs the block; if resuming fails, the coroutine is failed and the error rethrown.
        try {
            CancellableResume.resumeCancellable(CoroutineStarts.intercept(continuation), Result.success(Unit))
        } catch (e: Throwable) {
            (this as Continuation<T>).resumeWithException(e)
            // Rethrows after failing the coroutine, so the caller that started it also sees the
            // error.
            throw e
        }
    }
}
