package app;

/**
 * Singleton encoder describing the InferenceEvent fields and their tag numbers.
 */
final class InferenceEventSchema implements ValueEncoder {
    static final InferenceEventSchema INSTANCE = new InferenceEventSchema();
    private static final FieldSpec commonLogEventSchema;
    private static final FieldSpec optionsSchema;
    private static final FieldSpec imageInfoSchema;

    @Override
    public final void encode(Object obj, Object obj2) {
        InferenceEvent event = (InferenceEvent) obj;
        EncoderContext objectEncoder = (EncoderContext) obj2;
        throw null;
    }

    private InferenceEventSchema() {
    }

    static {
        FieldSpec.Builder builder = FieldSpec.builder("inferenceCommonLogEvent");
        TagBuilder annotation3 = new TagBuilder();
        annotation3.tag(1);
        commonLogEventSchema = builder.withProperty(annotation3.build()).build();
        FieldSpec.Builder builder2 = FieldSpec.builder("options");
        TagBuilder annotation2 = new TagBuilder();
        annotation2.tag(2);
        optionsSchema = builder2.withProperty(annotation2.build()).build();
        FieldSpec.Builder builder3 = FieldSpec.builder("imageInfo");
        TagBuilder annotation = new TagBuilder();
        annotation.tag(3);
        imageInfoSchema = builder3.withProperty(annotation.build()).build();
    }
}
