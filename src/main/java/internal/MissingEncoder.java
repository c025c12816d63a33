/*
 * Fallback TypeEncoder that always fails, naming the type that had no registered encoder.
 */
package internal;

public final class MissingEncoder implements TypeEncoder {
    public static final MissingEncoder INSTANCE = new MissingEncoder();

    private MissingEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        EncodeContext context = (EncodeContext) obj2;
        int flags = ProtoEncoderBuilder.NO_FLAGS;
        // getCanonicalName returns null for anonymous and local classes, so in that case the
        // message ends in null.
        throw new EncodeException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
    }
}
