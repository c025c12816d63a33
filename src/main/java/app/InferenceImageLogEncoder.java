package app;

final class InferenceImageLogEncoder implements ValueEncoder {
    static final InferenceImageLogEncoder INSTANCE = new InferenceImageLogEncoder();
    private static final FieldSpec INFERENCE_COMMON_LOG_EVENT;
    private static final FieldSpec IMAGE_INFO;

    // Field descriptors with their protobuf tags
    static {
        FieldSpec.Builder inferenceBuilder = FieldSpec.builder("inferenceCommonLogEvent");
        ProtoTagBuilder inferenceTag = new ProtoTagBuilder();
        // inferenceCommonLogEvent uses tag 1 and imageInfo uses tag 2. Tags are per message, so
        // imageInfo has a different number in other log encoders.
        inferenceTag.tag(1);
        INFERENCE_COMMON_LOG_EVENT = inferenceBuilder.withProperty(inferenceTag.build()).build();
        FieldSpec.Builder imageInfoBuilder = FieldSpec.builder("imageInfo");
        ProtoTagBuilder imageInfoTag = new ProtoTagBuilder();
        imageInfoTag.tag(2);
        IMAGE_INFO = imageInfoBuilder.withProperty(imageInfoTag.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) {
        InferenceImageLog log = (InferenceImageLog) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }

    /**
     * Private, so INSTANCE stays the only encoder.
     */
    private InferenceImageLogEncoder() {
    }
}
