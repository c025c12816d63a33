/*
 * Contract for a keyed store of T values: put, remove, clear, track.
 */
package o;

public interface AnalyticsConstantsEventName<T> {
    void clear();

    void put(String str, T variable);

    void remove(String str);

    T track(String str, T variable);
}
