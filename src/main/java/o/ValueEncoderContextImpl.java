/*
 * A one-shot ValueEncoderContext that passes a single string or boolean to its sink, under the
 * current field and inline flag.
 */
package o;

final class ValueEncoderContextImpl implements ValueEncoderContext {

    private final ValueEncoderSink sink;

    /**
     * Set by the first add of either kind. Any later add throws, so a context can carry only one
     * value.
     */
    boolean written = false;
    boolean inline = false;
    /**
     * field and inline are read at each add, so the owner must set them before calling add.
     */
    FieldDescriptor field;

    ValueEncoderContextImpl(ValueEncoderSink sink) {
        this.sink = sink;
    }


    @Override
    public final ValueEncoderContext add(String value) {
        if (this.written) {
            throw new EncoderStateException("Cannot encode a second value in the ValueEncoderContext");
        }
        // The flag is set before the sink call, so even if the sink throws, the context still
        // counts as used.
        this.written = true;
        this.sink.encodeString(this.field, value, inline);
        return this;
    }

    @Override
    public final ValueEncoderContext addBoolean(boolean value) {
        if (this.written) {
            throw new EncoderStateException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.written = true;
        this.sink.encodeBoolean(this.field, value, inline);
        return this;
    }
}
