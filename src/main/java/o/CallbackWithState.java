/*
 * Callback that carries extra state. On invoke it builds a PathCategoryRequest from the stored
 * path, the shared AtomicReference, the supplied handler and the result state, then passes it with
 * the listener and fallback to the endpoint's client connector.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackWithState implements Callback {
    public final RequestPath requestPath;
    /**
     * The field keeps the same AtomicReference instance that was passed in, so every holder of it
     * shares one value.
     */
    public final AtomicReference reference;
    public final ResultState state;
    public final ResultListener listener;
    public final ResultFallback fallback;

    public CallbackWithState(final RequestPath method,
                      final AtomicReference ref,
                      final ResultState value,
                      final ResultListener satisfaction,
                      final ResultFallback callback) {
        this.requestPath = method;
        this.reference = ref;
        this.state = value;
        this.listener = satisfaction;
        this.fallback = callback;
    }

    @Override
    public final void invoke(final Object endpoint, final Object handler) {
        // The endpoint must be a ClientEndpoint whose client is a ClientConnector, and the handler
        // must be a ResultHandler; otherwise ClassCastException is thrown.
        final PathCategoryRequest request =
                new PathCategoryRequest(requestPath, reference, (ResultHandler) handler,
                        state);
        ((ClientConnector) ((ClientEndpoint) endpoint).getClient()).invoke(request, listener, fallback);

    }
}
