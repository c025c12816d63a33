package app;

/**
 * Single shared encoder. Its field descriptors are built once, when the class loads.
 */
final class DocumentDetectionEventEncoder implements ValueEncoder {
    static final DocumentDetectionEventEncoder INSTANCE = new DocumentDetectionEventEncoder();
    private static final FieldSpec INFERENCE_COMMON_LOG_EVENT;
    private static final FieldSpec OPTIONS;
    private static final FieldSpec IMAGE_INFO;
    private static final FieldSpec DOCUMENT_PRESENCE_CONFIDENCE;
    private static final FieldSpec DOCUMENT_CORNER_CONFIDENCE;
    private static final FieldSpec DOCUMENT_ROTATION_SUGGESTION_DEGREES;
    private static final FieldSpec DOCUMENT_ROTATION_SUGGESTION_CONFIDENCE;

    static {
        // Each field gets a tag from 1 to 7 in declaration order. Tags identify fields in the
        // encoded output, so each must stay unique and unchanged. Renumbering or reusing one would
        // map values to the wrong field when the data is read.
        FieldSpec.Builder builder1 = FieldSpec.builder("inferenceCommonLogEvent");
        TagBuilder tag1 = new TagBuilder();
        tag1.setTag(1);
        INFERENCE_COMMON_LOG_EVENT = builder1.withProperty(tag1.build()).build();
        FieldSpec.Builder builder2 = FieldSpec.builder("options");
        TagBuilder tag2 = new TagBuilder();
        tag2.setTag(2);
        OPTIONS = builder2.withProperty(tag2.build()).build();
        FieldSpec.Builder builder3 = FieldSpec.builder("imageInfo");
        TagBuilder tag3 = new TagBuilder();
        tag3.setTag(3);
        IMAGE_INFO = builder3.withProperty(tag3.build()).build();
        FieldSpec.Builder builder4 = FieldSpec.builder("documentPresenceConfidence");
        TagBuilder tag4 = new TagBuilder();
        tag4.setTag(4);
        DOCUMENT_PRESENCE_CONFIDENCE = builder4.withProperty(tag4.build()).build();
        FieldSpec.Builder builder5 = FieldSpec.builder("documentCornerConfidence");
        TagBuilder tag5 = new TagBuilder();
        tag5.setTag(5);
        DOCUMENT_CORNER_CONFIDENCE = builder5.withProperty(tag5.build()).build();
        FieldSpec.Builder builder6 = FieldSpec.builder("documentRotationSuggestionDegrees");
        TagBuilder tag6 = new TagBuilder();
        tag6.setTag(6);
        DOCUMENT_ROTATION_SUGGESTION_DEGREES = builder6.withProperty(tag6.build()).build();
        FieldSpec.Builder builder7 = FieldSpec.builder("documentRotationSuggestionConfidence");
        TagBuilder tag7 = new TagBuilder();
        tag7.setTag(7);
        DOCUMENT_ROTATION_SUGGESTION_CONFIDENCE = builder7.withProperty(tag7.build()).build();
    }

    /**
     * Private, so INSTANCE is the only encoder.
     */
    private DocumentDetectionEventEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        DocumentDetectionEvent event = (DocumentDetectionEvent) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
