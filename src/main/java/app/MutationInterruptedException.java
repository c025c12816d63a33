/*
 * Cancellation signal with a fixed "Mutation interrupted" message whose stack trace is never
 * captured, which keeps each throw cheap.
 */
package app;

import java.util.concurrent.CancellationException;

final class MutationInterruptedException extends CancellationException {
    public MutationInterruptedException() {
        super("Mutation interrupted");
    }

    @Override
    public final Throwable fillInStackTrace() {
        // The trace is replaced with an empty array instead of being recorded, so getStackTrace
        // returns no elements.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
