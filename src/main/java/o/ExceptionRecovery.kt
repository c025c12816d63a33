/*
 * Rebuilds a throwable for a continuation, adding stack frames only in debug mode with a
 * CoroutineStackFrame, and returns the receiver unchanged if any step throws.
 */
package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

internal fun Throwable.recoverStackTrace(continuation: Continuation<*>): Throwable {
	try {
		val trace = if (IgnoreExceptionTrace.isDebugEnabled && continuation is CoroutineStackFrame) {
			augmentStackTrace(this, continuation)
		} else {
			this
		}

		val cause = cause

		// Rebuilds only when the cause differs; a null copy keeps trace.
		if (cause != null && trace.cause != cause) {
			val copy = trace.createCause(cause)
			if (copy != null) {
				copy.stackTrace = trace.stackTrace
				return copy
			}
		}
		return trace
	} catch (e: Throwable) {
		// Fall back to the original throwable
	}
	return this
}
