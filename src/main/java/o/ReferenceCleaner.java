/*
 * Creates a cleaner that owns a reference queue and a set of registered cleanables, then starts a
 * thread that works over that same queue and set.
 */
package o;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ReferenceCleaner
{
    public static interface Cleanable
    {

        public abstract void clean();
    }


    private ReferenceCleaner()
    {
        queue = new ReferenceQueue();
        // Synchronized because the set is shared with the thread started in start().
        phantomRefs = Collections.synchronizedSet(new HashSet());
    }

    public static ReferenceCleaner start()
    {
        ReferenceCleaner referencecleaner = new ReferenceCleaner();
        PhantomCleanable phantomcleanable = new PhantomCleanable(referencecleaner, referencecleaner.queue, referencecleaner.phantomRefs, CleanupAction.DEFAULT);
        // The cleaner registers itself with the default action, so the set already holds this
        // entry when the thread starts.
        referencecleaner.phantomRefs.add(phantomcleanable);
        CleanerRunnable cleanerrunnable = new CleanerRunnable(referencecleaner.queue, referencecleaner.phantomRefs);
        Thread thread = new Thread(cleanerrunnable, "MlKitCleaner");
        // As a daemon, the thread does not keep the JVM from exiting.
        thread.setDaemon(true);
        thread.start();
        return referencecleaner;
    }

    private final Set phantomRefs;
    private final ReferenceQueue queue;
}
