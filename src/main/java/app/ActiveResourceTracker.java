/*
 * Keeps weak references to resources currently in use, keyed by ResourceKey, so a live resource
 * can be found again while something still holds it. register and get work on the activeResources
 * map under the tracker's lock, while one background task blocks on referenceQueue and passes each
 * collected reference to cleanupReference. When a cacheable reference still holds its
 * ResourceData, cleanupReference wraps that data in a new TrackedResource and hands it to
 * resourceListener.onReleased, so resourceListener has to be set before any tracked resource can
 * be collected.
 */
package app;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

final class ActiveResourceTracker {
    private final boolean trackResources;
    private final Executor executor;
    /**
     * Every access in this class happens while holding the tracker's monitor, because both callers
     * and the queue-draining thread change it.
     */
    final Map<ResourceKey, ResourceReference> activeResources;
    /**
     * Each ResourceReference is created with this queue, so it is enqueued here once its
     * TrackedResource is collected.
     */
    final ReferenceQueue<TrackedResource<?>> referenceQueue;
    TrackedResource.ReleaseListener resourceListener;
    volatile boolean shutdown;
    volatile ResourceListener listener;

    private ActiveResourceTracker(boolean trackResources, Executor executor) {
        this.activeResources = new HashMap();
        this.referenceQueue = new ReferenceQueue();
        this.trackResources = trackResources;
        this.executor = executor;
        // The task loops forever, so it holds one executor thread for as long as the executor
        // lives.
        this.executor.execute(new Runnable(){
            public final void run() {
                // Drains references whose resources have been garbage collected.
                while (true) {
                    try {
                        // remove() blocks until a reference is enqueued; the cast holds because
                        // this class registers only ResourceReference objects with the queue.
                        cleanupReference((ResourceReference)referenceQueue.remove());
                    } catch (InterruptedException interruptedException) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
        });
    }

    ActiveResourceTracker(boolean trackResources) {
        this(trackResources, Executors.newSingleThreadExecutor(new ThreadFactory(){

            public final Thread newThread(final Runnable r) {
                return new Thread(new Runnable(){
                    public final void run() {
                        // Background thread priority.
                        android.os.Process.setThreadPriority(10);
                        r.run();
                    }
                }, "glide-active-resources");
            }
        }));
    }

    /**
     * Replaces any entry for the key; the displaced reference has its data dropped and is cleared,
     * so it can no longer report a release.
     */
    final void register(ResourceKey key, TrackedResource<?> trackedResource) {
        synchronized (this) {
            ResourceReference resourceReference = new ResourceReference(key, trackedResource, this.referenceQueue, this.trackResources);
            ResourceReference previous = this.activeResources.put(key, resourceReference);
            if (previous != null) {
                previous.resource = null;
                previous.clear();
            }
        }
    }

    /**
     * Returns the live resource or null; if the referent was already collected, the stale entry is
     * cleaned up at once, and a release callback may then run on the calling thread while this
     * lock is held.
     */
    final TrackedResource<?> get(ResourceKey key) {
        synchronized (this) {
            ResourceReference resourceReference = this.activeResources.get(key);
            if (resourceReference == null) {
                return null;
            }
            TrackedResource<?> active = resourceReference.get();
            if (active == null) {
                this.cleanupReference(resourceReference);
            }
            return active;
        }
    }

    /**
     * Called from get and from the drain thread; the map removal is done under the lock, but from
     * the drain thread the listener call runs after the lock is released.
     */
    final void cleanupReference(ResourceReference resourceReference) {
        synchronized (this) {
            this.activeResources.remove(resourceReference.key);
            // Non-cacheable references, and ones whose data was never kept or was dropped by
            // register, stop here without a release.
            if (!resourceReference.isCacheable || resourceReference.resource == null) {
                return;
            }
        }
        // The data is rewrapped in a fresh TrackedResource with the same key and listener, because
        // the original wrapper has already been collected.
        TrackedResource<?> released = new TrackedResource<>(resourceReference.resource, true, false, resourceReference.key, this.resourceListener);
        this.resourceListener.onReleased(resourceReference.key, released);
    }

    static interface ResourceListener {
    }

    /**
     * Weak reference that also holds its ResourceData strongly, so the data outlives collection of
     * the wrapper and can still be released afterwards.
     */
    static final class ResourceReference
    extends WeakReference<TrackedResource<?>> {
        final boolean isCacheable;
        ResourceData<?> resource;
        final ResourceKey key;

        ResourceReference(ResourceKey key, TrackedResource<?> trackedResource, ReferenceQueue<? super TrackedResource<?>> referenceQueue, boolean trackResources) {
            super(trackedResource, referenceQueue);
            if (key == null) {
                throw new NullPointerException("Argument must not be null");
            }
            this.key = key;
            ResourceData<?> data;
            // Data is kept only when the resource is cacheable and tracking is on; otherwise
            // resource stays null and cleanup skips the release.
            if (trackedResource.cacheable && trackResources) {
                data = trackedResource.resource;
                if (data == null) {
                    throw new NullPointerException("Argument must not be null");
                }
            } else {
                data = null;
            }
            this.resource = data;
            this.isCacheable = trackedResource.cacheable;
        }
    }

}
