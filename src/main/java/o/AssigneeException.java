/*
 * Checked exception that carries a message together with the underlying cause.
 */
package o;

public final class AssigneeException extends Exception {
    public AssigneeException(String message, Throwable cause) {
        super(message, cause);
    }
}
