/*
 * NullPointerException subtype, optionally with a message; catch blocks for NullPointerException
 * also catch it.
 */
package o;

public final class NonNullException extends NullPointerException {
    public NonNullException() {
    }

    public NonNullException(String str) {
        super(str);
    }
}
