/*
 * Checked exception, built with a message or with none at all.
 */
package o;

public final class CheckedException extends Exception {
    public CheckedException(String message) {
        super(message);
    }

    public CheckedException() {
    }
}
