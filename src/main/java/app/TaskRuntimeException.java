/*
 * Unchecked exception that carries only a message and sets no cause.
 */
package app;

public class TaskRuntimeException extends RuntimeException {
    public TaskRuntimeException(String message) {
        super(message);
    }
}
