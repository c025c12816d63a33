/*
 * Checked exception that can carry an optional message.
 */
package o;

public final class ReadingException extends Exception {
    public ReadingException() {
    }

    public ReadingException(String message) {
        super(message);
    }
}
