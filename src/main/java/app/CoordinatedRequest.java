/*
 * Pairs a thumbnail request with a full request under one caller-supplied lock and tracks a
 * separate state for each. The two child requests ask this coordinator, through the can* methods,
 * whether they may set a resource or send notifications. Each answer combines the parent's answer
 * with local rules that favour the full request. Only outcomes of the full request are passed on
 * to the parent, and the public running, complete and cleared checks look only at the full state.
 * Both thumb and full must be assigned before begin, clear, pause or isAnyResourceSet are called,
 * because those calls dereference them.
 */
package app;

public final class CoordinatedRequest implements RequestCoordinator, Request {
    /**
     * True only inside begin; clear resets it, so a clear made on the same thread during
     * thumb.begin() keeps the full request from starting.
     */
    private boolean isRunningDuringBegin;
    public volatile Request full;
    private RequestCoordinator.RequestState fullState = RequestCoordinator.RequestState.CLEARED;
    private RequestCoordinator.RequestState thumbState = RequestCoordinator.RequestState.CLEARED;
    /**
     * Every read and write of the state fields below holds this lock; it comes from the caller, so
     * other objects may share it.
     */
    private final Object requestLock;
    public volatile Request thumb;
    private final RequestCoordinator parent;

    public CoordinatedRequest(Object lock, RequestCoordinator parent) {
        this.requestLock = lock;
        this.parent = parent;
    }

    @Override
    public final boolean canSetResource(Request request) {
        boolean result;
        synchronized (this.requestLock) {
            RequestCoordinator parent = this.parent;
            // The full request may always set its resource, but the thumbnail may only while the
            // full has not succeeded; e.g. fullState SUCCESS with request == thumb gives false.
            result = (parent == null || parent.canSetResource(this))
                    && (request.equals(this.full) || this.fullState != RequestCoordinator.RequestState.SUCCESS);
        }
        return result;
    }

    @Override
    public final boolean canNotifyStatusChanged(Request request) {
        boolean result;
        synchronized (this.requestLock) {
            RequestCoordinator parent = this.parent;
            // Only the full request may notify, and only while neither child has set a resource;
            // the nested isAnyResourceSet call takes the same lock again, which Java's reentrant
            // monitors allow.
            result = (parent == null || parent.canNotifyStatusChanged(this))
                    && (request.equals(this.full) && !isAnyResourceSet());
        }
        return result;
    }

    @Override
    public final boolean canNotifyCleared(Request request) {
        boolean result;
        synchronized (this.requestLock) {
            RequestCoordinator parent = this.parent;
            // Only the full request may report clearing, and not while it is paused.
            result = (parent == null || parent.canNotifyCleared(this))
                    && (request.equals(this.full) && this.fullState != RequestCoordinator.RequestState.PAUSED);
        }
        return result;
    }

    @Override
    public final boolean isAnyResourceSet() {
        boolean result;
        synchronized (this.requestLock) {
            result = this.thumb.isAnyResourceSet() || this.full.isAnyResourceSet();
        }
        return result;
    }

    @Override
    public final void onRequestSuccess(Request request) {
        synchronized (this.requestLock) {
            // Any request other than the thumbnail is treated as the full one.
            if (!request.equals(this.thumb)) {
                this.fullState = RequestCoordinator.RequestState.SUCCESS;
                RequestCoordinator parent = this.parent;
                if (parent != null) {
                    parent.onRequestSuccess(this);
                }
                // the thumbnail is no longer needed once the full request has succeeded
                if (!this.thumbState.isComplete) {
                    this.thumb.clear();
                }
                return;
            }
            // Thumbnail success is only recorded and never reaches the parent.
            this.thumbState = RequestCoordinator.RequestState.SUCCESS;
        }
    }

    @Override
    public final void onRequestFailed(Request request) {
        synchronized (this.requestLock) {
            // Any request other than the full one counts as a thumbnail failure, which the parent
            // never hears of.
            if (!request.equals(this.full)) {
                this.thumbState = RequestCoordinator.RequestState.FAILED;
            } else {
                this.fullState = RequestCoordinator.RequestState.FAILED;
                RequestCoordinator parent = this.parent;
                if (parent != null) {
                    parent.onRequestFailed(this);
                }
            }
        }
    }

    @Override
    public final RequestCoordinator getRoot() {
        RequestCoordinator root;
        synchronized (this.requestLock) {
            RequestCoordinator parent = this.parent;
            // Walks up the parent chain; the top coordinator has no parent and returns itself.
            root = parent != null ? parent.getRoot() : this;
        }
        return root;
    }

    @Override
    public final void begin() {
        synchronized (this.requestLock) {
            this.isRunningDuringBegin = true;
            try {
                // Starts the thumbnail only if the full result isn't already there and the
                // thumbnail isn't running yet.
                if (this.fullState != RequestCoordinator.RequestState.SUCCESS && this.thumbState != RequestCoordinator.RequestState.RUNNING) {
                    this.thumbState = RequestCoordinator.RequestState.RUNNING;
                    this.thumb.begin();
                }
                // If thumb.begin() led to clear() on this thread, the flag is now false and the
                // full request is not started.
                if (this.isRunningDuringBegin && this.fullState != RequestCoordinator.RequestState.RUNNING) {
                    this.fullState = RequestCoordinator.RequestState.RUNNING;
                    this.full.begin();
                }
            } finally {
                // Resets the flag even if a child's begin throws.
                this.isRunningDuringBegin = false;
            }
        }
    }

    @Override
    public final void clear() {
        synchronized (this.requestLock) {
            this.isRunningDuringBegin = false;
            this.fullState = RequestCoordinator.RequestState.CLEARED;
            this.thumbState = RequestCoordinator.RequestState.CLEARED;
            this.thumb.clear();
            this.full.clear();
        }
    }

    @Override
    public final void pause() {
        synchronized (this.requestLock) {
            // Children whose state is complete keep it; only unfinished ones are paused, and the
            // PAUSED state then blocks canNotifyCleared.
            if (!this.thumbState.isComplete) {
                this.thumbState = RequestCoordinator.RequestState.PAUSED;
                this.thumb.pause();
            }
            if (!this.fullState.isComplete) {
                this.fullState = RequestCoordinator.RequestState.PAUSED;
                this.full.pause();
            }
        }
    }

    @Override
    public final boolean isRunning() {
        boolean result;
        synchronized (this.requestLock) {
            // Only the full request's state counts; a running thumbnail alone gives false.
            result = this.fullState == RequestCoordinator.RequestState.RUNNING;
        }
        return result;
    }

    @Override
    public final boolean isComplete() {
        boolean result;
        synchronized (this.requestLock) {
            result = this.fullState == RequestCoordinator.RequestState.SUCCESS;
        }
        return result;
    }

    @Override
    public final boolean isCleared() {
        boolean result;
        synchronized (this.requestLock) {
            result = this.fullState == RequestCoordinator.RequestState.CLEARED;
        }
        return result;
    }

    @Override
    public final boolean isEquivalentTo(Request other) {
        boolean result = false;
        if (!(other instanceof CoordinatedRequest)) {
            return false;
        }
        CoordinatedRequest coordinatedRequest = (CoordinatedRequest) other;
        // Matches the full and thumbnail pairs separately, with null matching only null; no lock
        // is taken here.
        if ((this.full == null ? coordinatedRequest.full == null : this.full.isEquivalentTo(coordinatedRequest.full)) && (this.thumb == null ? coordinatedRequest.thumb == null : this.thumb.isEquivalentTo(coordinatedRequest.thumb))) {
            result = true;
        }
        return result;
    }
}
