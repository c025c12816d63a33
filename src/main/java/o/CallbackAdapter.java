/*
 * Adapts a request path and a result listener into a Callback. When invoked, it wraps the path and
 * the given handler in a PathRequest and sends it through the endpoint's client connector with no
 * fallback.
 */
package o;

public final class CallbackAdapter implements Callback {

    public final RequestPath requestPath;
    public final ResultListener listener;

    public CallbackAdapter(final RequestPath method, final ResultListener listener) {
        this.requestPath = method;
        this.listener = listener;
    }
    @Override
    public final void invoke(final Object endpoint, final Object handler) {
        // The casts expect endpoint to be a ClientEndpoint whose client is a ClientConnector, and
        // handler to be a ResultHandler; any other type throws ClassCastException.
        final PathRequest request
                = new PathRequest(requestPath, (ResultHandler) handler);
        ((ClientConnector) ((ClientEndpoint) endpoint).getClient()).invoke(request, listener, null);
    }
}
