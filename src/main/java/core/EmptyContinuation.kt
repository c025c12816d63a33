/*
 * A continuation with an empty coroutine context whose resumeWith discards every result, success
 * or failure.
 */
package core

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal object EmptyContinuation : Continuation<Any> {
    override val context: CoroutineContext = EmptyCoroutineContext as CoroutineContext

    override fun resumeWith(result: Result<Any>) {}
}
