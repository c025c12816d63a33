package o;

/**
 * Singleton encoder for OptionsEventError. The private constructor leaves INSTANCE as the only
 * object.
 */
final class OptionsEventErrorEncoder implements ValueEncoder {
    static final OptionsEventErrorEncoder INSTANCE;
    private static final FieldSpec options;
    private static final FieldSpec eventType;
    private static final FieldSpec errorCode;

    @Override
    public final void encode(Object obj, Object obj2) {
        OptionsEventError value = (OptionsEventError) obj;
        EncoderContext context = (EncoderContext) obj2;
        // Always fails with a NullPointerException.
        throw null;
    }

    static {
        INSTANCE = new OptionsEventErrorEncoder();
        // Tags follow this block's order: options 1, eventType 2, errorCode 3. Each spec is built
        // before its builder variable is reused.
        FieldSpec.Builder builder = FieldSpec.builder("options");
        TagBuilder tagBuilder = new TagBuilder();
        tagBuilder.setTag(1);
        options = builder.withProperty(tagBuilder.build()).build();
        builder = FieldSpec.builder("eventType");
        tagBuilder = new TagBuilder();
        tagBuilder.setTag(2);
        eventType = builder.withProperty(tagBuilder.build()).build();
        FieldSpec.Builder builder2 = FieldSpec.builder("errorCode");
        TagBuilder tagBuilder2 = new TagBuilder();
        tagBuilder2.setTag(3);
        errorCode = builder2.withProperty(tagBuilder2.build()).build();
    }

    private OptionsEventErrorEncoder() {}
}
