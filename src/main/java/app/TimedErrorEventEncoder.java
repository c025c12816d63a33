package app;

/**
 * Singleton that encodes TimedErrorEvent with errorCode as tag 1 and durationMs as tag 2. The
 * errorCode tag differs from the detector encoder's, so tags are per encoder.
 */
final class TimedErrorEventEncoder implements MessageEncoder
{
    static final TimedErrorEventEncoder INSTANCE;
    private static final EncodedField DURATION_MS;
    private static final EncodedField ERROR_CODE;
    
    static {
        INSTANCE = new TimedErrorEventEncoder();
        final EncodedField.Builder errorCodeBuilder = EncodedField.named("errorCode");
        final FieldTagBuilder errorCodeTag = new FieldTagBuilder();
        errorCodeTag.tag(1);
        ERROR_CODE = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
        final EncodedField.Builder durationBuilder = EncodedField.named("durationMs");
        final FieldTagBuilder durationTag = new FieldTagBuilder();
        durationTag.tag(2);
        DURATION_MS = durationBuilder.withProperty(durationTag.build()).build();
    }
    
    @Override
    public final void encode(final Object object, final Object encoderContext) {
        final TimedErrorEvent event = (TimedErrorEvent)object;
        final EncoderContext context = (EncoderContext)encoderContext;
        throw null;
    }
    
    private TimedErrorEventEncoder() {
    }
}
