/*
 * Supports producer coroutines. awaitClose suspends the producer until its channel is closed, then
 * runs cleanup. produce creates a channel and a coroutine over the combined context, then starts
 * the block in that coroutine and returns the coroutine as the readable channel.
 */
package o

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineStart

public suspend inline fun ProducingScope<*>.awaitClose(block: () -> Unit) {
    // Precondition: the context's job must be this same scope; calling from anywhere else throws
    // IllegalStateException.
    check(coroutineContext[JobHandle] === this) { "awaitClose() can only be invoked from the producer context" }
    try {
        suspendCoroutineUninterceptedOrReturn<Unit> { uCont ->
            val cancellable = SuspendedContinuation<Unit>(uCont.intercepted(), 1)
            cancellable.enableCancellation()
            val cont: ResumableContinuation<Unit> = cancellable
            // Closing the channel resumes the suspended continuation, which lets awaitClose
            // return.
            invokeOnClose {
                cont.resume(Unit)
            }
            cancellable.awaitResult()
        }
    } finally {
        // Runs whether the wait ended normally or by cancellation.
        block()
    }
}

// onCompletion is invoked with the failure cause (or null) once block finishes
public fun <E> LaunchScope.produce(
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: OverflowStrategy,
    start: CoroutineStart,
    onCompletion: ((Throwable?) -> Unit)?,
    block: suspend ProducingScope<E>.() -> Unit
): IncomingChannel<E> {
    val channel = ChannelFactory.create<E>(capacity, onBufferOverflow, null)
    val newContext = ScopeContexts.combine(this, context)
    val coroutine = ProducingCoroutine<E>(newContext, channel)
    val body: suspend ProducingScope<E>.() -> Unit = {
        var cause: Throwable? = null
        try {
            block()
        } catch (e: Throwable) {
            cause = e
            // Rethrowing keeps the coroutine failed, and onCompletion receives the exception; on
            // normal return it receives null.
            throw e
        } finally {
            onCompletion?.invoke(cause)
        }
    }
    // The coroutine serves as both receiver and completion, so the block runs as that same
    // producer scope.
    start(body, coroutine, coroutine)
    return coroutine
}
