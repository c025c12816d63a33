/*
 * Listener with two callbacks, onStop and onStart, that take no arguments and return nothing.
 */
package app;

public interface StartStopListener {
    void onStop();
    void onStart();
}
