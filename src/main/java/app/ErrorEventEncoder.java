package app;

/**
 * Singleton that encodes ErrorEvent, with errorCode as its only field, tag 1.
 */
final class ErrorEventEncoder implements MessageEncoder
{
    static final ErrorEventEncoder INSTANCE;
    private static final EncodedField ERROR_CODE;
    
    static {
        INSTANCE = new ErrorEventEncoder();
        final EncodedField.Builder errorCodeBuilder = EncodedField.named("errorCode");
        final FieldTagBuilder errorCodeTag = new FieldTagBuilder();
        errorCodeTag.tag(1);
        ERROR_CODE = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
    }
    
    @Override
    public final void encode(final Object object, final Object encoderContext) {
        final ErrorEvent event = (ErrorEvent)object;
        final EncoderContext context = (EncoderContext)encoderContext;
        throw null;
    }
    
    private ErrorEventEncoder() {
    }
}
