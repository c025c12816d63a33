/*
 * Wraps an input, an index and options in a RequestEnvelope, marks it thick or thin from a flag on
 * the held TextInputEditText, and hands it to RequestDispatcher.
 */
package o;

public final class RequestFactory {
    private TextInputEditText settings;

    public final PendingResult build(Object req, int i, RequestOptions builder) {
        // req must be a RequestInput, or the cast throws ClassCastException.
        RequestInput input = (RequestInput) req;
        TextInputEditText editText = this.settings;
        RequestEnvelope envelope = new RequestEnvelope();
        // The flag is read on each build call, not fixed at construction.
        envelope.setType(editText.MediaBrowserCompatItemReceiver ? ValidationRepr.TYPE_THICK : ValidationRepr.TYPE_THIN);
        RequestPayloadBuilder payloadBuilder = new RequestPayloadBuilder();
        payloadBuilder.setIndex(Integer.valueOf(i));
        payloadBuilder.setInput(input);
        payloadBuilder.setOptions(builder);
        envelope.read(payloadBuilder.write());
        return RequestDispatcher.dispatch(envelope);
    }

    public RequestFactory(TextInputEditText variable) {
        this.settings = variable;
    }
}
