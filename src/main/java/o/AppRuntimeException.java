/*
 * Unchecked exception that takes a message and, optionally, an underlying cause.
 */
package o;

public final class AppRuntimeException extends RuntimeException {
    public AppRuntimeException(String message) {
        super(message);
    }

    public AppRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }
}
