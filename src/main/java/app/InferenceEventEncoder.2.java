package app;

final class InferenceEventEncoder implements ValueEncoder {
    /**
     * This is the single shared encoder, since the constructor is private.
     */
    static final InferenceEventEncoder INSTANCE = new InferenceEventEncoder();
    private static final EncodedField inferenceCommonLogEvent;
    private static final EncodedField imageInfo;
    private static final EncodedField recognizerOptions;

    @Override
    public final void encode(Object value, Object out) {
        InferenceEvent inferenceInfo = (InferenceEvent) value;
        ValueEncoderContext context = (ValueEncoderContext) out;
        throw null;
    }

    static {
        // The three fields get tags 1, 2 and 3 in the order they are declared. Each field must
        // keep its own distinct tag.
        EncodedField.Builder builder = EncodedField.builder("inferenceCommonLogEvent");
        ProtoTagBuilder annotationBuilder = new ProtoTagBuilder();
        annotationBuilder.setType(1);
        inferenceCommonLogEvent = builder.withProperty(annotationBuilder.build()).build();
        EncodedField.Builder builder2 = EncodedField.builder("imageInfo");
        ProtoTagBuilder annotationBuilder2 = new ProtoTagBuilder();
        annotationBuilder2.setType(2);
        imageInfo = builder2.withProperty(annotationBuilder2.build()).build();
        EncodedField.Builder builder3 = EncodedField.builder("recognizerOptions");
        ProtoTagBuilder annotationBuilder3 = new ProtoTagBuilder();
        annotationBuilder3.setType(3);
        recognizerOptions = builder3.withProperty(annotationBuilder3.build()).build();
    }

    private InferenceEventEncoder() {
    }
}
