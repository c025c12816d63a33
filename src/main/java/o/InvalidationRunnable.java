/*
 * Resets a shared invalidation state. Under state.lock it marks the state as not initialized,
 * then, under the tracker's own monitor, clears every tracked table flag and sets needsSync.
 */
package o;

import java.util.Arrays;

public final class InvalidationRunnable implements Runnable {
    public final InvalidationState state;

    @Override
    public final void run() {
        InvalidationState invalidationState = this.state;
        Object obj = invalidationState.lock;
        synchronized (obj) {
            invalidationState.initialized = false;
            InvalidationState.TableTracker tableTracker = invalidationState.tableTracker;
            // Here state.lock is already held before the tracker's monitor is taken.
            synchronized (tableTracker) {
                Arrays.fill(tableTracker.tableStates, false);
                tableTracker.needsSync = true;
            }
        }
    }

    public InvalidationRunnable(InvalidationState invalidationState) {
        this.state = invalidationState;
    }
}
