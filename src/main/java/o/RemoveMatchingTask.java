/*
 * Runnable that offers one capture result to every listener in a group and removes each listener
 * whose callback returns true.
 */
package o;

import android.hardware.camera2.TotalCaptureResult;

import java.util.HashSet;

public final class RemoveMatchingTask implements Runnable {
    public final CaptureResultDispatcher.ListenerGroup listenerGroup;
    public final TotalCaptureResult result;

    @Override
    public final void run() {
        CaptureResultDispatcher.ListenerGroup group = this.listenerGroup;
        TotalCaptureResult totalCaptureResult = this.result;
        // Collect the listeners that accept this result, then drop them from the group.
        HashSet hashSet = new HashSet();
        for (CaptureResultDispatcher.ResultListener next : group.listeners) {
            // Every listener is called even after one returns true, so a single result can remove
            // several listeners.
            if (next.onCaptureResult(totalCaptureResult)) {
                hashSet.add(next);
            }
        }
        // Removing after the loop keeps the listeners collection unchanged while it is being
        // iterated.
        if (!hashSet.isEmpty()) {
            group.listeners.removeAll(hashSet);
        }
    }

    public RemoveMatchingTask(CaptureResultDispatcher.ListenerGroup listenerGroup, TotalCaptureResult totalCaptureResult) {
        this.listenerGroup = listenerGroup;
        this.result = totalCaptureResult;
    }
}
