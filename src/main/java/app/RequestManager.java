/*
 * Ties image requests to a lifecycle. On construction the manager registers itself in
 * glide.managers, and it listens to the lifecycle both directly and through a connectivity
 * monitor. onStart resumes unfinished requests, onStop pauses running ones and queues them, and
 * onDestroy clears every target and request and then unregisters. Builders come from asBitmap,
 * asDrawable and load, and connectivity returning restarts requests that are still incomplete.
 * Tracker and option state is guarded by synchronizing on the manager instance.
 */
package app;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class RequestManager implements ComponentCallbacks2, LifecycleListener {


    /**
     * Starts as a copy of the Glide-wide default listeners and is copy-on-write, so it can be
     * iterated while being changed.
     */
    public final CopyOnWriteArrayList<RequestListener<Object>> requestListeners;

    com.bumptech.glide.Glide glide;

    final RequestLifecycle lifecycle;

    final RequestTracker tracker;
    private android.content.Context context;
    /**
     * Built in the constructor with a TrackerListener and registered as its own lifecycle
     * listener, so it follows onStart and onStop alongside the manager.
     */
    private final ConnectivityMonitor connectivityMonitor;
    /**
     * Posted to the UI thread when construction happens off it. onDestroy removes it, so a late
     * post cannot add a destroyed manager back to the lifecycle.
     */
    private final Runnable addSelfToLifecycle;
    final TargetTracker targetTracker = new TargetTracker();
    /**
     * Holds a locked, auto-cloning copy of the Glide default options, set once in the constructor
     * and read under the manager's lock.
     */
    private RequestOptions requestOptions;
    private final ManagerTreeNode treeNode;
    private boolean optionFlag;
    private boolean modeFlag;

    // Restarts unfinished requests when connectivity comes back.
    final class TrackerListener implements ConnectivityMonitor.ConnectivityListener {


        /**
         * The same RequestTracker the manager uses. Its request set and paused state decide what
         * gets restarted.
         */
        private final RequestTracker trackerRef;
        private RequestManager manager;

        TrackerListener(RequestTracker requestTrackerRef) {
            manager = RequestManager.this;
            trackerRef = requestTrackerRef;
        }

        @Override
        public final void onConnectivityChanged(boolean isConnected) {
            if (!isConnected) {
                return;
            }
            // Locks the manager so a restart cannot interleave with onStart, onStop or onDestroy
            // changing the same tracker.
            synchronized (manager) {
                RequestTracker tracker = trackerRef;
                // Iterates a snapshot so that clearing or beginning requests cannot disturb the
                // loop over the live set.
                Iterator iterator = Util.getSnapshot(tracker.requests).iterator();
                while (iterator.hasNext()) {
                    Request request = (Request) iterator.next();
                    if (!request.isComplete() && !request.isCleared()) {
                        request.clear();
                        // While paused, the request is only queued; otherwise it starts again
                        // straight away.
                        if (tracker.isPaused) {
                            tracker.pendingRequests.add(request);
                        } else {
                            request.begin();
                        }
                    }
                }
            }
        }
    }

    private static final RequestOptions BITMAP_OPTIONS;

    static {
        // The Bitmap decode options are locked once and shared by every builder that asBitmap
        // returns.
        RequestOptions bitmapOptions = new RequestOptions().decode(Bitmap.class);
        // Marks the shared options with the same isLocked flag the constructor checks before
        // auto-locking.
        bitmapOptions.isLocked = true;
        RequestOptions bitmapOptionsCopy = (RequestOptions) bitmapOptions;
        BITMAP_OPTIONS = bitmapOptions;

        BaseRequestOptions gifOptions = (RequestOptions) new RequestOptions().decode(com.bumptech.glide.load.resource.gif.GifDrawable.class);
        gifOptions.isLocked = true;
        RequestOptions gifOptionsCopy = (RequestOptions) gifOptions;
        CacheStrategy priority = CacheStrategy.DATA;
        RequestOptions priorityOptions = new RequestOptions().diskCacheStrategy(priority).priority(Priority.LOW).skipMemoryCache();
    }

    private RequestManager(com.bumptech.glide.Glide glide, RequestLifecycle lifecycle, ManagerTreeNode treeNode, RequestTracker requestTracker, ConnectivityMonitorFactory connectivityMonitorFactory, android.content.Context context) {
        RequestManager manager = this;
        addSelfToLifecycle = new Runnable() {
            @Override
            public final void run() {
                manager.lifecycle.addListener(manager);
            }
        };
        this.glide = glide;
        this.lifecycle = lifecycle;
        this.treeNode = treeNode;
        this.tracker = requestTracker;
        this.context = context;
        // The listener gets the tracker directly, and the monitor is given the application context
        // rather than the one passed in.
        this.connectivityMonitor = connectivityMonitorFactory.build(context.getApplicationContext(), new TrackerListener(requestTracker));
        // A manager can be registered only once; a second registration of the same instance throws
        // IllegalStateException.
        synchronized (glide.managers) {
            if (glide.managers.contains(this)) {
                throw new IllegalStateException("Cannot register already registered manager");
            }
            glide.managers.add(this);
        }
        // Lifecycle listeners are added on the UI thread: from a background thread the add is
        // posted, otherwise it happens immediately.
        if (Util.isOnBackgroundThread()) {
            Util.postOnUiThread(addSelfToLifecycle);
        } else {
            lifecycle.addListener(this);
        }
        lifecycle.addListener(this.connectivityMonitor);
        this.requestListeners = new CopyOnWriteArrayList<>(glide.glideContext.defaultRequestListeners);
        BaseRequestOptions options = glide.glideContext.getDefaultRequestOptions();
        synchronized (this) {
            // Works on a copy so the shared defaults object is not the one flagged. If that copy
            // is already locked without auto-clone, it throws.
            RequestOptions options2 = (RequestOptions) options.copy();
            if (options2.isLocked && !options2.isAutoCloneEnabled) {
                throw new IllegalStateException("You cannot auto lock an already locked options object, try clone() first");
            }
            options2.isAutoCloneEnabled = true;
            options2.isLocked = true;
            RequestOptions lockedOptions = (RequestOptions) options2;
            this.requestOptions = options2;
        }
    }

    /**
     * Uses a new empty RequestTracker and the connectivity monitor factory held by Glide.
     */
    public RequestManager(com.bumptech.glide.Glide glide, RequestLifecycle lifecycle, ManagerTreeNode treeNode, android.content.Context context) {
        this(glide, lifecycle, treeNode, new RequestTracker(), glide.connectivityMonitorFactory, context);
    }

    @Override
    public final void onStart() {
        synchronized (this) {
            // Re-entering the same monitor is allowed, so the nested block adds no extra locking.
            synchronized (this) {
                RequestTracker tracker = this.tracker;
                tracker.isPaused = false;
                for (Request request : Util.getSnapshot(tracker.requests)) {
                    // Skips requests that are already complete or running. Every other request,
                    // paused or not, is begun, which is why the pending queue can then be emptied.
                    if (!request.isComplete() && !request.isRunning()) {
                        request.begin();
                    }
                }
                tracker.pendingRequests.clear();
            }
            this.targetTracker.onStart();
        }
    }

    @Override
    public final void onStop() {
        synchronized (this) {
            // Targets are stopped first, then running requests are paused and queued for the next
            // onStart.
            this.targetTracker.onStop();
            synchronized (this) {
                RequestTracker tracker = this.tracker;
                tracker.isPaused = true;
                for (Request request : Util.getSnapshot(tracker.requests)) {
                    if (request.isRunning()) {
                        request.pause();
                        tracker.pendingRequests.add(request);
                    }
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        synchronized (this) {
            // Teardown order: targets are told first, then cleared one by one, then the remaining
            // tracked requests are cleared and removed, and finally the listeners and registration
            // are dropped.
            this.targetTracker.onDestroy();
            synchronized (this) {
                for (Target target : Util.getSnapshot(this.targetTracker.targets)) {
                    if (target != null) {
                        clear(target);
                    }
                }
                this.targetTracker.targets.clear();
            }
            RequestTracker tracker = this.tracker;
            for (Request request : Util.getSnapshot(tracker.requests)) {
                tracker.clearAndRemove(request);
            }
            tracker.pendingRequests.clear();
            this.lifecycle.removeListener(this);
            this.lifecycle.removeListener(this.connectivityMonitor);
            Util.removeCallbacksOnUiThread(this.addSelfToLifecycle);
            com.bumptech.glide.Glide glide = this.glide;
            synchronized (glide.managers) {
                // Destroying a manager that is no longer registered, for example a second
                // onDestroy, throws IllegalStateException.
                if (glide.managers.contains(this)) {
                    glide.managers.remove(this);
                } else {
                    throw new IllegalStateException("Cannot unregister not yet registered manager");
                }
            }
        }
    }

    /**
     * The memory and configuration callbacks required by ComponentCallbacks2 do nothing here.
     */
    @Override
    public final void onTrimMemory(int level) {
    }

    @Override
    public final void onLowMemory() {
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
    }

    public final RequestBuilder<Bitmap> asBitmap() {
        // Applies the shared locked Bitmap options on top of the new builder.
        return new RequestBuilder<>(this.glide, this, Bitmap.class, this.context).apply(BITMAP_OPTIONS);
    }

    public final RequestBuilder<Drawable> asDrawable() {
        // Builds Drawable requests with no extra options; the three load variants below do the
        // same and then set the model.
        return new RequestBuilder<>(this.glide, this, Drawable.class, this.context);
    }

    public final RequestBuilder<Drawable> load(String string) {
        return new RequestBuilder<>(this.glide, this, Drawable.class, this.context).load(string);
    }

    public final RequestBuilder<Drawable> load(Uri uri) {
        return new RequestBuilder<>(this.glide, this, Drawable.class, this.context).load(uri);
    }

    public final RequestBuilder<Drawable> load(Object obj) {
        return new RequestBuilder<>(this.glide, this, Drawable.class, this.context).load(obj);
    }

    /**
     * Both callbacks are empty, so this target ignores results and failures.
     */
    public static final class ViewTarget extends CustomViewTarget<View, Object> {
        public ViewTarget(View view) {
            super(view);
        }

        @Override
        public final void onLoadFailed(Drawable drawable) {
        }

        @Override
        public final void onResourceReady(Object obj) {
        }
    }

    /**
     * Tries this manager's tracker first. Only if it does not own the request, and no other
     * manager in Glide takes the target, is the request detached and cleared directly. A target
     * with no request is only untracked.
     */
    public void clear(Target<?> target) {
        boolean removed = untrack(target);
        Request request = target.getRequest();
        if (!removed && !this.glide.removeFromManagers(target) && request != null) {
            target.setRequest((Request) null);
            request.clear();
        }
    }

    /**
     * Returns true when the target has no request or when the tracker removed it, which also drops
     * the target and detaches its request. Returns false when the tracker does not own the
     * request.
     */
    public final boolean untrack(Target<?> target) {
        synchronized (this) {
            Request request = target.getRequest();
            if (request != null) {
                if (this.tracker.clearAndRemove(request)) {
                    this.targetTracker.targets.remove(target);
                    target.setRequest((Request) null);
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Read under the manager's lock so callers see the locked options object set in the
     * constructor.
     */
    final RequestOptions getRequestOptions() {
        synchronized (this) {
            return this.requestOptions;
        }
    }

    @Override
    public final String toString() {
        String sb;
        synchronized (this) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(super.toString());
            sb2.append("{tracker=");
            sb2.append(this.tracker);
            sb2.append(", treeNode=");
            sb2.append(this.treeNode);
            sb2.append("}");
            sb = sb2.toString();
        }
        return sb;
    }
}
