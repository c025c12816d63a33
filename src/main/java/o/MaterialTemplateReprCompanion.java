package o;

/**
 * Encoder with four fields keyed by name and tag. The private constructor leaves INSTANCE as the
 * sole instance.
 */
final class MaterialTemplateReprCompanion implements ValueEncoder {
    static final MaterialTemplateReprCompanion INSTANCE = new MaterialTemplateReprCompanion();
    private static final FieldKey SUPPORTED_FORMATS;
    private static final FieldKey DURATION_MS;
    private static final FieldKey ERROR_CODE;
    private static final FieldKey ALLOW_MANUAL_INPUT;

    static {
        // Tags 1 to 4 number the fields in declaration order. Each tag must stay unique and
        // unchanged once data is encoded.
        FieldKey.Builder builder = FieldKey.builder("supportedFormats");
        FieldTag fieldTag = new FieldTag();
        fieldTag.tag(1);
        SUPPORTED_FORMATS = builder.withProperty(fieldTag.write()).build();
        FieldKey.Builder builder2 = FieldKey.builder("durationMs");
        FieldTag fieldTag2 = new FieldTag();
        fieldTag2.tag(2);
        DURATION_MS = builder2.withProperty(fieldTag2.write()).build();
        FieldKey.Builder builder3 = FieldKey.builder("errorCode");
        FieldTag fieldTag3 = new FieldTag();
        fieldTag3.tag(3);
        ERROR_CODE = builder3.withProperty(fieldTag3.write()).build();
        FieldKey.Builder builder4 = FieldKey.builder("allowManualInput");
        FieldTag fieldTag4 = new FieldTag();
        fieldTag4.tag(4);
        ALLOW_MANUAL_INPUT = builder4.withProperty(fieldTag4.write()).build();
    }

    private MaterialTemplateReprCompanion() {
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Both casts throw ClassCastException for any other argument types.
        SsoUrlRepr ssoUrlRepr = (SsoUrlRepr) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
