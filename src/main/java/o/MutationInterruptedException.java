/*
 * A cancellation exception with a fixed message whose fillInStackTrace records an empty trace
 * instead of capturing the stack.
 */
package o;

import java.util.concurrent.CancellationException;

final class MutationInterruptedException extends CancellationException {
    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    public MutationInterruptedException() {
        super("Mutation interrupted");
    }
}
