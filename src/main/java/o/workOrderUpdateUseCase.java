/*
 * Declares a single no-argument method that returns a value of type V.
 */
package o;

public interface workOrderUpdateUseCase<V> {
    V MediaBrowserCompatCustomActionResultReceiver();
}
