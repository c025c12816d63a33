/*
 * Phantom reference that pairs a referent with a cleanup action and runs that action at most once,
 * whether clean is called directly or by a thread draining the reference queue.
 */
package app;

import java.lang.ref.Cleaner;
import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

final class CleanupReference extends PhantomReference implements Cleaner.Cleanable {
    private final Set references;
    private final Runnable cleanupAction;

    CleanupReference(Object referent, ReferenceQueue referenceQueue, Set references, Runnable cleanupAction) {
        super(referent, referenceQueue);
        this.references = references;
        this.cleanupAction = cleanupAction;
    }

    @Override
    public final void clean() {
        // Removal from the shared set is the once-only gate: a second call finds this reference
        // absent and does nothing.
        if (this.references.remove(this)) {
            clear();
            this.cleanupAction.run();
        }
    }
}
