/*
 * Lifecycle implementation whose start and stop callbacks do nothing.
 */
package o;

public final class NoOpLifecycle implements Lifecycle {
    @Override // o.Lifecycle
    public final void onStart() {
    }

    @Override // o.Lifecycle
    public final void onStop() {
    }
}
