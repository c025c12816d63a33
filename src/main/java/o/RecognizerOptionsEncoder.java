package o;

/**
 * Stateless singleton encoder. The private constructor makes INSTANCE the only instance.
 */
final class RecognizerOptionsEncoder
implements ValueEncoder {
    static final RecognizerOptionsEncoder INSTANCE = new RecognizerOptionsEncoder();
    private static final EncodedField isUsingLegacyApi;
    private static final EncodedField languageOption;
    private static final EncodedField sdkVersion;

    @Override
    public final void encode(Object o, Object target) {
        RecognizerOptions options = (RecognizerOptions) o;
        EncodingOutput output = (EncodingOutput) target;
        throw null;
    }

    // Field descriptors with tags 3 to 5.
    static {
        // Numbering starts at 3 rather than 1. The three tags are distinct within this encoder.
        EncodedField.Builder builder = EncodedField.builder("languageOption");
        AssetRestApiImpl tag = new AssetRestApiImpl();
        tag.setTag(3);
        languageOption = builder.withProperty(tag.create()).build();
        EncodedField.Builder builder2 = EncodedField.builder("isUsingLegacyApi");
        AssetRestApiImpl tag2 = new AssetRestApiImpl();
        tag2.setTag(4);
        isUsingLegacyApi = builder2.withProperty(tag2.create()).build();
        EncodedField.Builder builder3 = EncodedField.builder("sdkVersion");
        AssetRestApiImpl tag3 = new AssetRestApiImpl();
        tag3.setTag(5);
        sdkVersion = builder3.withProperty(tag3.create()).build();
    }

    private RecognizerOptionsEncoder() {
    }
}
