package o;

final class PartNumberAnnotations implements ValueEncoder {
    static final PartNumberAnnotations INSTANCE = new PartNumberAnnotations();
    private static final FieldSpec IMAGE_INFO_DESCRIPTOR;
    private static final FieldSpec OPTIONS_DESCRIPTOR;
    private static final FieldSpec INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR;

    private PartNumberAnnotations() {
    }

    static {
        // Each descriptor pairs a field name with its tag property and is built once when the
        // class loads.
        FieldSpec.Builder inferenceBuilder = FieldSpec.builder("inferenceCommonLogEvent");
        TagBuilder inferenceTag = new TagBuilder();
        inferenceTag.tag(1);
        INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR = inferenceBuilder.withProperty(inferenceTag.build()).build();
        FieldSpec.Builder optionsBuilder = FieldSpec.builder("options");
        TagBuilder optionsTag = new TagBuilder();
        optionsTag.tag(2);
        OPTIONS_DESCRIPTOR = optionsBuilder.withProperty(optionsTag.build()).build();
        FieldSpec.Builder imageInfoBuilder = FieldSpec.builder("imageInfo");
        TagBuilder imageInfoTag = new TagBuilder();
        imageInfoTag.tag(3);
        IMAGE_INFO_DESCRIPTOR = imageInfoBuilder.withProperty(imageInfoTag.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        SpaceFloorReprCompanion spaceFloorReprCompanion = (SpaceFloorReprCompanion) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        // Always throws a NullPointerException.
        throw null;
    }
}
