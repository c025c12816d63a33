/*
 * Loop for a cleanup thread that blocks on the reference queue and cleans each enqueued
 * CleanupReference until the shared set of registered references is empty. The thread ends once
 * nothing is left to clean.
 */
package app;

import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class CleanupRunnable implements Runnable {
    private ReferenceQueue cleanupQueue;
    private Set references;

    @Override
    public final void run() {
        ReferenceQueue referenceQueue = this.cleanupQueue;
        Set set = this.references;
        // Interruptions are swallowed, so the loop exits only when the set is empty.
        while (!set.isEmpty()) {
            try {
                ((CleanupReference) referenceQueue.remove()).clean();
            } catch (InterruptedException unused) {
            }
        }
    }

    public CleanupRunnable(ReferenceQueue cleanupQueue, Set set) {
        this.cleanupQueue = cleanupQueue;
        this.references = set;
    }
}
