/*
 * Captures state from a StateSource together with whether the constructing thread was interrupted.
 * Reading the flag with isInterrupted leaves it set.
 */
package app;

public final class InterruptState extends CapturedState {
    public final boolean wasInterrupted;

    public InterruptState(StateSource source) {
        initFrom(source);
        wasInterrupted = Thread.currentThread().isInterrupted();
    }
}
