package app;

/**
 * Singleton that encodes DetectorErrorEvent with detectorOptions as field tag 1 and errorCode as
 * tag 2. Tags identify fields in the encoded output and must stay unique within this encoder.
 */
final class DetectorErrorEventEncoder implements MessageEncoder
{
    static final DetectorErrorEventEncoder INSTANCE;
    private static final EncodedField DETECTOR_OPTIONS;
    private static final EncodedField ERROR_CODE;
    
    static {
        INSTANCE = new DetectorErrorEventEncoder();
        final EncodedField.Builder detectorOptionsBuilder = EncodedField.named("detectorOptions");
        final FieldTagBuilder detectorOptionsTag = new FieldTagBuilder();
        detectorOptionsTag.tag(1);
        DETECTOR_OPTIONS = detectorOptionsBuilder.withProperty(detectorOptionsTag.build()).build();
        final EncodedField.Builder errorCodeBuilder = EncodedField.named("errorCode");
        final FieldTagBuilder errorCodeTag = new FieldTagBuilder();
        errorCodeTag.tag(2);
        ERROR_CODE = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
    }
    
    @Override
    public final void encode(final Object object, final Object encoderContext) {
        final DetectorErrorEvent event = (DetectorErrorEvent)object;
        final EncoderContext context = (EncoderContext)encoderContext;
        throw null;
    }
    
    private DetectorErrorEventEncoder() {
    }
}
