/*
 * Provider whose delegate may start as a shared placeholder that yields null, and which lets
 * callers register receivers to be given the delegate. While the placeholder is in place, each new
 * receiver is chained after handler, so a later call of handler reaches all of them in
 * registration order. Once a real delegate is present, receivers are called with it at once.
 */
package o;

final class setDividerInsetEnd<T> implements SearchViewBehavior<T>, setVisible<T> {
    private static final setVisible.MediaBrowserCompatCustomActionResultReceiver<Object> NO_OP_HANDLER = new setDividerInsetEndResource();
    static final SearchViewBehavior<Object> EMPTY_PROVIDER = () -> null;

    setVisible.MediaBrowserCompatCustomActionResultReceiver<T> handler;

    volatile SearchViewBehavior<T> delegate;

    private setDividerInsetEnd(setVisible.MediaBrowserCompatCustomActionResultReceiver<T> handler, SearchViewBehavior<T> delegate) {
        this.handler = handler;
        this.delegate = delegate;
    }

    /**
     * Starts from the placeholder with a handler that ignores its input, so the first chained
     * receiver has a base to call.
     */
    static <T> setDividerInsetEnd<T> empty() {
        return new setDividerInsetEnd(NO_OP_HANDLER, EMPTY_PROVIDER);
    }

    /**
     * handler stays null here; it is only read while delegate is the placeholder.
     */
    static <T> setDividerInsetEnd<T> of(SearchViewBehavior<T> delegate) {
        return new setDividerInsetEnd<>(null, delegate);
    }

    @Override
    public final T MediaBrowserCompatCustomActionResultReceiver() {
        return this.delegate.MediaBrowserCompatCustomActionResultReceiver();
    }

    @Override
    public final void MediaBrowserCompatCustomActionResultReceiver(setVisible.MediaBrowserCompatCustomActionResultReceiver<T> receiver) {
        // Fast path: one volatile read and no lock when a real delegate is already present.
        SearchViewBehavior<T> current = this.delegate;
        SearchViewBehavior<Object> empty = EMPTY_PROVIDER;
        if (current != empty) {
            receiver.MediaBrowserCompatCustomActionResultReceiver(current);
            return;
        }
        SearchViewBehavior<T> latest;
        SearchViewBehavior<T> available;
        synchronized (this) {
            latest = this.delegate;
            if (latest != empty) {
                available = latest;
            } else {
                // Not available yet: chain the receiver after the handlers already registered.
                setVisible.MediaBrowserCompatCustomActionResultReceiver<T> previous = this.handler;
                this.handler = provider -> {
                    previous.MediaBrowserCompatCustomActionResultReceiver(provider);
                    receiver.MediaBrowserCompatCustomActionResultReceiver(provider);
                };
                available = null;
            }
        }
        if (available != null) {
            // Called after leaving the lock so the receiver's own code never runs while this
            // object is locked.
            receiver.MediaBrowserCompatCustomActionResultReceiver(latest);
        }
    }

    static void noOp() {}
}
