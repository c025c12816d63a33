/*
 * Runs an actor whose coroutine is built up front but only starts running when it is started. A
 * send, a trySend or a close starts it first. onStart resumes the prepared continuation through
 * its interceptor.
 */
package core

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class LazyActor<E>(
    context: CoroutineContext,
    mailbox: Mailbox<E>,
    block: suspend ActorContext<E>.() -> Unit
) : ActorBase<E>(context, mailbox, false) {
    private val startContinuation: Continuation<Unit> = CoroutineStarters.create(block, this, this)

    override fun onStart() {
        val continuation = startContinuation
        try {
            CancellableResume.resumeWith(CoroutineStarters.intercepted(continuation), Result.success(Unit))
        } catch (e: Throwable) {
            // Complete this coroutine with the failure before rethrowing it.
            resumeWith(Result.failure(e))
            // The failure is rethrown after the actor is completed, so the caller that triggered
            // the start also sees it.
            throw e
        }
    }

    override suspend fun send(element: E) {
        start()
        super.send(element)
    }

    override fun trySend(element: E): Any? {
        start()
        return super.trySend(element)
    }

    override fun close(cause: Throwable?): Boolean {
        val closed = super.close(cause)
        // The mailbox is closed before start is called, so a body that starts only now already
        // finds it closed.
        start()
        return closed
    }
}
