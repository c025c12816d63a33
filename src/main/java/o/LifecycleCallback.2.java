/*
 * Callback with a start step and a stop step, marked deprecated.
 */
package o;

@Deprecated
public interface LifecycleCallback {
    void start();

    void stop();
}
