/*
 * A checked exception that carries only a message and a cause.
 */
package o;

public final class WorkIdEntityCompanion extends Exception {
    public WorkIdEntityCompanion(String message, Throwable cause) {
        super(message, cause);
    }
}
