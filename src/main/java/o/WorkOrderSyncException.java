/*
 * Unchecked exception carrying a message and an underlying cause, so callers need not declare it.
 */
package o;

public final class WorkOrderSyncException extends RuntimeException {

    public WorkOrderSyncException(String message, Throwable cause) {
        super(message, cause);
    }

}
