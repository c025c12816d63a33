package o

import java.util.concurrent.CancellationException

// Shared cancellation signal that skips capturing a stack trace.
internal object StacklessCancellationException : CancellationException() {
    /**
     * Skips the stack walk, so the single shared instance carries an empty trace.
     */
    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }
}
