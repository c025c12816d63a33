/*
 * Logging contract that takes a Priority and a message string on each call.
 */
package o;

public interface Logger {
    void log(Priority priority, String message);
}
