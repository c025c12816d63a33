package app;

final class TimedErrorLogEncoder implements ValueEncoder {
    static final TimedErrorLogEncoder INSTANCE = new TimedErrorLogEncoder();
    private static final FieldSpec ERROR_CODE;
    private static final FieldSpec DURATION_MS;

    // Field descriptors with their protobuf tags
    static {
        FieldSpec.Builder errorCodeBuilder = FieldSpec.builder("errorCode");
        ProtoTagBuilder errorCodeTag = new ProtoTagBuilder();
        // errorCode uses tag 1 and durationMs uses tag 2. Swapping or renumbering them changes how
        // existing readers interpret the encoded fields.
        errorCodeTag.tag(1);
        ERROR_CODE = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
        FieldSpec.Builder durationBuilder = FieldSpec.builder("durationMs");
        ProtoTagBuilder durationTag = new ProtoTagBuilder();
        durationTag.tag(2);
        DURATION_MS = durationBuilder.withProperty(durationTag.build())
                .build();
    }

    @Override
    public final void encode(Object value, Object context) {
        TimedErrorLog log = (TimedErrorLog) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }

    /**
     * Private, so INSTANCE stays the only encoder.
     */
    private TimedErrorLogEncoder() {
    }
}
