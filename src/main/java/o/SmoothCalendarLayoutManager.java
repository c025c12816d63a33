/*
 * Unchecked exception that takes a message and, optionally, a cause.
 */
package o;

public final class SmoothCalendarLayoutManager extends RuntimeException {
    public SmoothCalendarLayoutManager(String str) {
        super(str);
    }

    public SmoothCalendarLayoutManager(String str, Throwable cause) {
        super(str, cause);
    }
}
