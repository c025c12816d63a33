/*
 * Lifecycle hooks whose start, stop and release callbacks all do nothing.
 */
package app;

final class NoOpLifecycleHooks implements LifecycleHooks {
    @Override
    public final void onStop() {
    }

    @Override
    public final void onRelease() {
    }

    @Override
    public final void onStart() {
    }
}
