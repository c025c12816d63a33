package o;

/**
 * Singleton encoder for OptionsError. The private constructor leaves INSTANCE as the only object.
 */
final class OptionsErrorEncoder implements ValueEncoder {
    static final OptionsErrorEncoder INSTANCE;
    private static final FieldSpec options;
    private static final FieldSpec errorCode;

    @Override
    public final void encode(Object obj, Object obj2) {
        OptionsError value = (OptionsError) obj;
        EncoderContext context = (EncoderContext) obj2;
        // Always fails with a NullPointerException.
        throw null;
    }

    static {
        INSTANCE = new OptionsErrorEncoder();
        // options gets tag 1 and errorCode gets tag 2. Each field keeps its own distinct tag.
        FieldSpec.Builder builder = FieldSpec.builder("options");
        ProtoTagBuilder tagBuilder = new ProtoTagBuilder();
        tagBuilder.setTag(1);
        options = builder.withProperty(tagBuilder.build()).build();
        FieldSpec.Builder builder2 = FieldSpec.builder("errorCode");
        tagBuilder = new ProtoTagBuilder();
        tagBuilder.setTag(2);
        errorCode = builder2.withProperty(tagBuilder.build()).build();
    }

    private OptionsErrorEncoder() {}
}
