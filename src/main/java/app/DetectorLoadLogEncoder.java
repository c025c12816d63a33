package app;

final class DetectorLoadLogEncoder implements ValueEncoder {
    static final DetectorLoadLogEncoder INSTANCE = new DetectorLoadLogEncoder();
    private static final FieldSpec DETECTOR_OPTIONS;
    private static final FieldSpec ERROR_CODE;
    private static final FieldSpec DURATION_MS;

    // Field descriptors with their protobuf tags
    static {
        FieldSpec.Builder detectorOptionsBuilder = FieldSpec.builder("detectorOptions");
        ProtoTagBuilder detectorOptionsTag = new ProtoTagBuilder();
        // Tags run 1 to 3 in declaration order: detectorOptions, errorCode, durationMs. errorCode
        // is tag 2 here but tag 1 in the error-only encoders, because tags only need to be unique
        // within one message.
        detectorOptionsTag.tag(1);
        DETECTOR_OPTIONS = detectorOptionsBuilder.withProperty(detectorOptionsTag.build())
                .build();
        FieldSpec.Builder errorCodeBuilder = FieldSpec.builder("errorCode");
        ProtoTagBuilder errorCodeTag = new ProtoTagBuilder();
        errorCodeTag.tag(2);
        ERROR_CODE = errorCodeBuilder.withProperty(errorCodeTag.build())
                .build();
        FieldSpec.Builder durationBuilder = FieldSpec.builder("durationMs");
        ProtoTagBuilder durationTag = new ProtoTagBuilder();
        durationTag.tag(3);
        DURATION_MS = durationBuilder.withProperty(durationTag.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) {
        DetectorLoadLog log = (DetectorLoadLog) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }

    /**
     * Private, so INSTANCE stays the only encoder.
     */
    private DetectorLoadLogEncoder() {
    }
}
