package app;

/**
 * Describes three fields with protobuf tags 1, 2 and 3. Encoded data identifies fields by tag, so
 * tags must stay unique and unchanged.
 */
final class FieldDescriptors implements PayloadEncoder {
    /**
     * Single shared instance; the private constructor stops any others from being created.
     */
    static final FieldDescriptors INSTANCE = new FieldDescriptors();

    private static final FieldSpec fieldInferenceCommonLogEvent;

    private static final FieldSpec fieldImageInfo;

    private static final FieldSpec fieldDetectorOptions;

    @Override
    public void encode(Object value, Object value2) {
        KmmDataResponseError inferenceCommonLogEvent = (KmmDataResponseError) value;
        EncoderContext objectEncoderContext;
        objectEncoderContext = (EncoderContext) value2;
        throw null;
    }

    private FieldDescriptors() {
    }

    static {
        // Assigns each final FieldSpec exactly once. Each uses its own tag builder, so a tag
        // cannot carry over into the next field.
        final FieldSpec.Builder inferenceCommonLogEventBuilder = FieldSpec.builder("inferenceCommonLogEvent");
        {
            final ProtoTagBuilder protobufBuilder = new ProtoTagBuilder();
            protobufBuilder.tag(1);
            fieldInferenceCommonLogEvent = inferenceCommonLogEventBuilder.withProperty(protobufBuilder.build()).build();
        }

        final FieldSpec.Builder attributesBuilder0 = FieldSpec.builder("imageInfo");
        {
            final ProtoTagBuilder protobufBuilder = new ProtoTagBuilder();
            protobufBuilder.tag(2);
            fieldImageInfo = attributesBuilder0.withProperty(protobufBuilder.build()).build();
        }

        final FieldSpec.Builder inferenceCommonLogEventBuilder1 = FieldSpec.builder("detectorOptions");
        {
            final ProtoTagBuilder protobufBuilder = new ProtoTagBuilder();
            protobufBuilder.tag(3);
            fieldDetectorOptions = inferenceCommonLogEventBuilder1.withProperty(protobufBuilder.build()).build();
        }
    }
}
