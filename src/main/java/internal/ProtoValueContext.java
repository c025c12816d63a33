/*
 * Writes exactly one value for a single protobuf field through a ProtoDataWriter. First reset sets
 * the target field and the optional flag and rearms the context; then one put call writes the
 * value. Any second put before the next reset throws EncodeException.
 */
package internal;

final class ProtoValueContext implements ValueWriter {
    private boolean encoded = false;
    private boolean optional = false;
    private FieldSpec field;
    private final ProtoDataWriter dataWriter;

    private void ensureFirstValue() {
        if (this.encoded) {
            throw new EncodeException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.encoded = true;
    }

    @Override
    public final ValueWriter putString(String str) {
        ensureFirstValue();
        // String values are handed to the data writer through its dispatch entry point.
        Object[] args = new Object[]{this.dataWriter, this.field, str, this.optional};
        EncodeContext context = (EncodeContext) ProtoDataWriter.dispatch(args, -1883847783, 1883847783,
                System.identityHashCode(this.dataWriter));
        return this;
    }

    @Override
    public final ValueWriter putBoolean(boolean z) {
        ensureFirstValue();
        // A boolean is written as the int 1 for true and 0 for false, with the current field and
        // optional flag.
        this.dataWriter.writeInt(this.field, z ? 1 : 0, this.optional);
        return this;
    }

    final void reset(FieldSpec field, boolean z) {
        this.encoded = false;
        this.field = field;
        this.optional = z;
    }

    ProtoValueContext(ProtoDataWriter dataWriter) {
        this.dataWriter = dataWriter;
    }
}
