package o;

/**
 * Singleton encoder for ImageQualityEvent. Field tags: inferenceCommonLogEvent 1, options 2,
 * imageInfo 3, imageQualityScores 4. The field declaration order differs from the tag order.
 */
final class ImageQualityEncoder implements ValueEncoder {
    private final static FieldInfo IMAGE_QUALITY_SCORES;
    private final static FieldInfo IMAGE_INFO;
    static final ImageQualityEncoder INSTANCE;
    private final static FieldInfo OPTIONS;
    private final static FieldInfo INFERENCE_COMMON_LOG_EVENT;

    static {
        INSTANCE = new ImageQualityEncoder();
        // The tag numbers are set here, not by field order, so reordering the fields above does
        // not change them.
        FieldInfo.Builder inferenceKey = FieldInfo.builder("inferenceCommonLogEvent");
        TagBuilder builder = new TagBuilder();
        builder.tag(1);
        INFERENCE_COMMON_LOG_EVENT = inferenceKey.withProperty(builder.build()).build();
        FieldInfo.Builder optionsKey = FieldInfo.builder("options");
        TagBuilder optionsBuilder = new TagBuilder();
        optionsBuilder.tag(2);
        OPTIONS = optionsKey.withProperty(optionsBuilder.build()).build();
        FieldInfo.Builder imageInfoKey = FieldInfo.builder("imageInfo");
        TagBuilder imageInfoBuilder = new TagBuilder();
        imageInfoBuilder.tag(3);
        IMAGE_INFO = imageInfoKey.withProperty(imageInfoBuilder.build()).build();
        FieldInfo.Builder scoresKey = FieldInfo.builder("imageQualityScores");
        TagBuilder scoresBuilder = new TagBuilder();
        scoresBuilder.tag(4);
        IMAGE_QUALITY_SCORES = scoresKey.withProperty(scoresBuilder.build()).build();
    }

    private ImageQualityEncoder() {
    }

    @Override
    public final void encode(Object clientHolder, Object spec) {
        // Arguments of the wrong type fail with ClassCastException here, before the throw below.
        ImageQualityEvent clientHolder2 = (ImageQualityEvent) clientHolder;
        EncodingSink sink = (EncodingSink) spec; {
            // Always throws a NullPointerException.
            throw null;
        }
    }
}
