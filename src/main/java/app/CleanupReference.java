package app;

import java.lang.ref.Cleaner;
import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

final class CleanupReference extends PhantomReference implements Cleaner.Cleanable {
    private final Set references;
    private final Runnable cleanupAction;

    CleanupReference(Object obj, ReferenceQueue referenceQueue, Set set, Runnable runnable) {
        super(obj, referenceQueue);
        this.references = set;
        this.cleanupAction = runnable;
    }

    @Override
    public final void clean() {
        if (this.references.remove(this)) {
            clear();
            this.cleanupAction.run();
        }
    }
}
