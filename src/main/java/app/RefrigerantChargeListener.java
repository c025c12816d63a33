/*
 * Adds and removes Integer consumers registered as trim-memory listeners.
 */
package app;

public interface RefrigerantChargeListener {
    void addOnTrimMemoryListener(androidx.core.util.Consumer<Integer> listener);

    void removeOnTrimMemoryListener(androidx.core.util.Consumer<Integer> listener);
}
