/*
 * Declares a single method that returns the held object; StatusHistoryDao unwraps it.
 */
package o;

public interface ValueHolder {
    Object value();
}
