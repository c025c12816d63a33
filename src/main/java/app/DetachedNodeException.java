package app;

import java.util.concurrent.CancellationException;

/**
 * Cancellation raised when a node is detached; it carries a fixed message.
 */
final class DetachedNodeException extends CancellationException {
    public DetachedNodeException() {
        super("The Modifier.Node was detached");
    }

    // Skips stack trace capture; the exception only signals cancellation.
    @Override
    public Throwable fillInStackTrace() {
        this.setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
