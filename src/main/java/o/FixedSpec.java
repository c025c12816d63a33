package o;

final class FixedSpec implements MessageEncoder {
    static final FixedSpec INSTANCE;
    private static final EncodedField IMAGE_INFO_DESCRIPTOR;
    private static final EncodedField OPTIONS_DESCRIPTOR;
    private static final EncodedField INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR;

    @Override
    public final void encode(Object obj, Object obj2) {
        FixedInferenceEvent fixedInferenceEvent = (FixedInferenceEvent) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        // Encoding is not implemented for this type; always throws.
        throw null;
    }

    private FixedSpec() {
    }

    static {
        FixedSpec fixedSpec = new FixedSpec();
        INSTANCE = fixedSpec;
        // Field descriptors, each tagged with its field number.
        EncodedField.Builder inferenceBuilder = EncodedField.builder("inferenceCommonLogEvent");
        FieldTagBuilder inferenceTag = new FieldTagBuilder();
        inferenceTag.tag(1);
        INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR = inferenceBuilder.withProperty(inferenceTag.build()).build();
        EncodedField.Builder optionsBuilder = EncodedField.builder("options");
        FieldTagBuilder optionsTag = new FieldTagBuilder();
        optionsTag.tag(2);
        OPTIONS_DESCRIPTOR = optionsBuilder.withProperty(optionsTag.build()).build();
        EncodedField.Builder imageInfoBuilder = EncodedField.builder("imageInfo");
        FieldTagBuilder imageInfoTag = new FieldTagBuilder();
        imageInfoTag.tag(3);
        IMAGE_INFO_DESCRIPTOR = imageInfoBuilder.withProperty(imageInfoTag.build()).build();
    }
}
