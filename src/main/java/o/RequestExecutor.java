/*
 * Request loader that passes each payload to a dispatcher. load combines the payload with the
 * target, tag, converter and format fixed at construction into a DispatchRequest. It dispatches
 * that request with a fresh DispatchCallback, so every load gets its own callback.
 */
package o;

final class RequestExecutor<T> implements RequestLoader<T> {
    private final RequestTarget offlineDelegate;
    private final String tag;
    private final PayloadFormat pmImages;
    private final ValueConverter<T, byte[]> converter;
    private final RequestDispatcher dispatcher;

    RequestExecutor(RequestTarget offlineDelegate, String tag, PayloadFormat pmImages, ValueConverter<T, byte[]> converter, RequestDispatcher dispatcher) {
        this.offlineDelegate = offlineDelegate;
        this.tag = tag;
        this.pmImages = pmImages;
        this.converter = converter;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void load(Payload<T> block) {
        DispatchCallback callback = new DispatchCallback();
        dispatcher.dispatch(new DispatchRequest.Builder()
            .setTarget(offlineDelegate)
            .setPayload(block)
            .setTag(tag)
            .setConverter(converter)
            .setFormat(pmImages)
            .build(), callback);
    }
}
