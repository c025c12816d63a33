/*
 * Starts a suspending block on a scoped coroutine built from the caller's continuation and
 * context, and creates value holders.
 */
package app

import kotlin.coroutines.Continuation

object ScopeRunner {

  /**
   * Starts [function] on a new [ScopedCoroutine] built from [continuation].
   */
  @JvmStatic
  fun <R> runScoped(
    function: Function2<TaskScope, Continuation<R>, Any?>,
    continuation: Continuation<R>
  ): Any? {
    val child = ScopedCoroutine(continuation.context, continuation)
    return UndispatchedStart.startOrReturn(child as CoroutineBase, child, function)
  }

  @JvmStatic
  fun createHolder(source: ValueSource?, index: Int, value: Any?): ValueHolder {
    // The holder always starts empty; the source, index and value arguments are not read.
    return SimpleValueHolder(null) as ValueHolder
  }
}
