package app

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Base class that keeps a single coroutine job running on the main context.
 */
abstract class SingleJobScope {
  private var job: Job? = null
  private val exceptionHandler: CoroutineExceptionHandler =
    ExceptionHandler(CoroutineExceptionHandler)

  // Cancels the previous job before launching the new one.
  protected fun launchJob(block: suspend CoroutineScope.() -> Unit): Job {
    // Cancelling first keeps at most one job from this scope active.
    job?.cancel()

    // Each launch gets a fresh scope; uncaught exceptions go to the handler and are logged.
    return CoroutineScope(Dispatchers.Main + exceptionHandler).launch { block() }.also { job = it }
  }

  /**
   * Registered under the CoroutineExceptionHandler key so coroutines use it as their handler.
   */
  class ExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
      CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
      AppLogger.error(exception)
    }
  }
}
