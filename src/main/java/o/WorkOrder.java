/*
 * Holds only the nested generic Provider interface, whose one method is get.
 */
package o;

public final class WorkOrder {
    public interface Provider<T> {
        T get();
    }
}
