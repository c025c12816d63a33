/*
 * Handles uncaught coroutine exceptions by reporting each through ErrorReporter.Default and
 * appending its stack trace text to StackTraceLog.
 */
package o

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Registered under the given key, so a context lookup by that key returns this element.
 */
class ExceptionHandlerElement(
    key: CoroutineExceptionHandler.Key,
    private val impl: MaterialListUseCaseImpl,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        MaterialListUseCaseImpl.getTag(impl)
        ErrorReporter.Default.report(exception)
        StackTraceLog.append(
            android.util.Log.getStackTraceString(exception)
        )
    }
}
