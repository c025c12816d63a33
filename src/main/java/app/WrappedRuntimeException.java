/*
 * Unchecked exception made from a message or wrapping another exception as its cause.
 */
package app;

public final class WrappedRuntimeException extends RuntimeException {
    public WrappedRuntimeException(final String message) {
        super(message);
    }

    public WrappedRuntimeException(final Exception ex) {
        super(ex);
    }
}
