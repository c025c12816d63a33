package o;

/**
 * Stateless singleton encoder. The private constructor makes INSTANCE the only instance.
 */
final class SpaceRestApiImpl
implements ValueEncoder {
    static final SpaceRestApiImpl INSTANCE = new SpaceRestApiImpl();
    private static final EncodedField imageInfo;
    private static final EncodedField inferenceCommonLogEvent;
    private static final EncodedField recognizerOptions;

    @Override
    public final void encode(Object o, Object target) {
        RecognizerLogEvent event = (RecognizerLogEvent) o;
        EncodingOutput output = (EncodingOutput) target;
        throw null;
    }

    // Field descriptors with tags 1 to 3.
    static {
        // Each descriptor pairs a field name with a tag property. The three tags are distinct
        // within this encoder.
        EncodedField.Builder builder = EncodedField.builder("inferenceCommonLogEvent");
        AssetRestApiImpl tag = new AssetRestApiImpl();
        tag.setTag(1);
        inferenceCommonLogEvent = builder.withProperty(tag.create()).build();
        EncodedField.Builder builder2 = EncodedField.builder("imageInfo");
        AssetRestApiImpl tag2 = new AssetRestApiImpl();
        tag2.setTag(2);
        imageInfo = builder2.withProperty(tag2.create()).build();
        EncodedField.Builder builder3 = EncodedField.builder("recognizerOptions");
        AssetRestApiImpl tag3 = new AssetRestApiImpl();
        tag3.setTag(3);
        recognizerOptions = builder3.withProperty(tag3.create()).build();
    }

    private SpaceRestApiImpl() {
    }
}
