package o;

final class MaterialTemplateRepr implements ValueEncoder {
    static final MaterialTemplateRepr INSTANCE = new MaterialTemplateRepr();
    private static final FieldKey FORMAT;

    static {
        FieldKey.Builder builder = FieldKey.builder("format");
        FieldTag fieldTag = new FieldTag();
        fieldTag.tag(1);
        // The "format" field has tag 1. Changing the tag changes the encoded output that readers
        // depend on.
        FORMAT = builder.withProperty(fieldTag.write()).build();
    }

    private MaterialTemplateRepr() {
    }

    /**
     * Writes only the format field. obj must be a FormatMessage and obj2 an EncoderContext.
     */
    @Override
    public final void encode(Object obj, Object obj2) {
        ((EncoderContext) obj2).add(FORMAT, ((FormatMessage) obj).format());
    }
}
