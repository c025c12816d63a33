/*
 * Unchecked exception, with or without a message, that needs no throws clause.
 */
package o;

public final class MarkupModeException extends RuntimeException {
    public MarkupModeException() {
    }

    public MarkupModeException(String str) {
        super(str);
    }
}
