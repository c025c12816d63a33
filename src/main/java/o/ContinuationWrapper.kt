/*
 * Context element, found under its companion key, that wraps continuations and is later handed
 * them back for release.
 */
package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

interface ContinuationWrapper : CoroutineContext.Element {
    fun <T> interceptContinuation(
        continuation: Continuation<T>
    ): Continuation<T>

    fun releaseContinuation(continuation: Continuation<*>)

    companion object : CoroutineContext.Key<ContinuationWrapper>
}
