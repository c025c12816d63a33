/*
 * Start and stop callbacks that implementations react to.
 */
package o;

public interface Lifecycle {
    void onStart();

    void onStop();
}
