package o;

final class MarkupShapesSpec implements MessageEncoder {
    static final MarkupShapesSpec INSTANCE;
    private static final EncodedField IMAGE_INFO_DESCRIPTOR;
    private static final EncodedField INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR;
    private static final EncodedField OPTIONS_DESCRIPTOR;

    @Override
    public final void encode(Object obj, Object obj2) {
        ShapesInferenceEvent shapesInferenceEvent = (ShapesInferenceEvent) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        // Encoding is not implemented for this type; always throws.
        throw null;
    }

    private MarkupShapesSpec() {
    }

    static {
        MarkupShapesSpec markupShapesSpec = new MarkupShapesSpec();
        INSTANCE = markupShapesSpec;
        // Field descriptors, each tagged with its field number.
        EncodedField.Builder inferenceBuilder = EncodedField.builder("inferenceCommonLogEvent");
        ProtoFieldTagBuilder inferenceTag = new ProtoFieldTagBuilder();
        inferenceTag.tag(1);
        INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR = inferenceBuilder.withProperty(inferenceTag.build()).build();
        EncodedField.Builder optionsBuilder = EncodedField.builder("options");
        ProtoFieldTagBuilder optionsTag = new ProtoFieldTagBuilder();
        optionsTag.tag(2);
        OPTIONS_DESCRIPTOR = optionsBuilder.withProperty(optionsTag.build()).build();
        EncodedField.Builder imageInfoBuilder = EncodedField.builder("imageInfo");
        ProtoFieldTagBuilder imageInfoTag = new ProtoFieldTagBuilder();
        imageInfoTag.tag(3);
        IMAGE_INFO_DESCRIPTOR = imageInfoBuilder.withProperty(imageInfoTag.build()).build();
    }
}
