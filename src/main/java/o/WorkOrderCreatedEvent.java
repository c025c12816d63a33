/*
 * Implements the StepsUpdatedEvent lifecycle callbacks, from onStart to onDestroy, each as an
 * empty method with no effect.
 */
package o;

public final class WorkOrderCreatedEvent implements StepsUpdatedEvent {
    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onDestroy() {
    }
}
