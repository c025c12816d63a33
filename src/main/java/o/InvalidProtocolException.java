/*
 * Checked exception that carries a message and, optionally, the exception that caused it.
 */
package o;

public final class InvalidProtocolException extends Exception {
    public InvalidProtocolException(final String message) {
        super(message);
    }
    public InvalidProtocolException(final String message, final Exception cause) {
        super(message, cause);
    }
}
