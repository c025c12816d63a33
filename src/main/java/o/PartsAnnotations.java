package o;

final class PartsAnnotations implements ValueEncoder {
    static final PartsAnnotations INSTANCE = new PartsAnnotations();
    private static final FieldSpec IMAGE_INFO_DESCRIPTOR;
    private static final FieldSpec INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR;

    private PartsAnnotations() {
    }

    static {
        FieldSpec.Builder inferenceBuilder = FieldSpec.builder("inferenceCommonLogEvent");
        TagBuilder inferenceTag = new TagBuilder();
        inferenceTag.tag(1);
        INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR = inferenceBuilder.withProperty(inferenceTag.build()).build();
        FieldSpec.Builder imageInfoBuilder = FieldSpec.builder("imageInfo");
        TagBuilder imageInfoTag = new TagBuilder();
        imageInfoTag.tag(2);
        IMAGE_INFO_DESCRIPTOR = imageInfoBuilder.withProperty(imageInfoTag.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        PmTaskIdMessage pmTaskIdMessage = (PmTaskIdMessage) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        // Always throws a NullPointerException.
        throw null;
    }
}
