package o;

/**
 * Singleton encoder for DetectorOptionsError. The constructor is private, so INSTANCE is the only
 * object of this class.
 */
final class DetectorOptionsErrorEncoder implements ValueEncoder {
    static final DetectorOptionsErrorEncoder INSTANCE;
    private static final FieldSpec detectorOptionsKey;
    private static final FieldSpec errorCode;

    @Override
    public final void encode(Object obj, Object obj2) {
        DetectorOptionsError value = (DetectorOptionsError) obj;
        EncoderContext context = (EncoderContext) obj2;
        // Always fails with a NullPointerException.
        throw null;
    }

    static {
        INSTANCE = new DetectorOptionsErrorEncoder();
        // Tags are set here: detectorOptions gets 1 and errorCode gets 2. Each field has its own
        // tag, so renumbering one changes how that field is identified.
        FieldSpec.Builder detectorOptionsBuilder = FieldSpec.builder("detectorOptions");
        TagBuilder tagBuilder = new TagBuilder();
        tagBuilder.setTag(1);
        detectorOptionsKey = detectorOptionsBuilder.withProperty(tagBuilder.build()).build();
        FieldSpec.Builder errorCodeBuilder = FieldSpec.builder("errorCode");
        TagBuilder tagBuilder2 = new TagBuilder();
        tagBuilder2.setTag(2);
        errorCode = errorCodeBuilder.withProperty(tagBuilder2.build()).build();
    }

    private DetectorOptionsErrorEncoder() {}
}
