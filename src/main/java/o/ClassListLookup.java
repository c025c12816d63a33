package o;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Looks up cached class lists by a key of three classes. A single
 * WorkflowInstance key is pooled and reused between lookups instead of
 * allocating a new key each time.
 *
 */
public final class ClassListLookup {
    /**
     * Holds at most one spare key. It is empty while a lookup has taken it, so concurrent lookups
     * build their own keys.
     */
    private final AtomicReference<WorkflowInstance> pooled = 
            new AtomicReference<WorkflowInstance>();

    /**
     * The cached class lists, guarded by synchronizing on the cache itself.
     */
     public final consumeSystemWindowInsets<WorkflowInstance, List<Class<?>>> cache = 
            new consumeSystemWindowInsets<WorkflowInstance, List<Class<?>>>();

    /**
     * Looks up the cached list of classes for the given three classes.
     *
     * @param clsO First class of the key
     * @param clsM Second class of the key
     * @param clsF Third class of the key
     * @return The cached list of classes, or null if none is cached
     */
    public final List<Class<?>> lookup(Class<?> clsO, Class<?> clsM,
            Class<?> clsF) {
        // we get an instance of the workflow instance to use for a lookup,
        // this instance is not guaranteed to have the right values but must
        // be set to null in the pooled AtomicReference
        WorkflowInstance key = pooled.getAndSet(null);
        
        // Null on first use or while another thread holds the pooled key.
        if (key==null) {
            key = new WorkflowInstance(clsO, clsM, clsF);
        } else {
            // Mutating the key in place is fine here because getAndSet gave this thread sole
            // ownership of it.
            key.IconCompatParcelizer = clsO;
            key.MediaBrowserCompatCustomActionResultReceiver = clsM;
            key.RemoteActionCompatParcelizer = clsF;
        }
        
        List<Class<?>> classes;
        // once we have the key, we look it up in the cache
        synchronized(cache) {
            classes = cache.get(key);
        }

        // we put the key back in so the next thread can reuse the
        // AtomicReference while we continue to process the results
        pooled.set(key);
        return classes;
    }
}
