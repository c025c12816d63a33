package o;

/**
 * Singleton encoder for SourceError. The private constructor leaves INSTANCE as the only object.
 */
final class SourceErrorEncoder implements ValueEncoder {
    static final SourceErrorEncoder INSTANCE;
    private static final FieldSpec source;
    private static final FieldSpec errorCode;

    @Override
    public final void encode(Object obj, Object obj2) {
        SourceError value = (SourceError) obj;
        EncoderContext context = (EncoderContext) obj2;
        // Always fails with a NullPointerException.
        throw null;
    }

    static {
        INSTANCE = new SourceErrorEncoder();
        // source gets tag 1 and errorCode gets tag 2. Each field keeps its own distinct tag.
        FieldSpec.Builder builder = FieldSpec.builder("source");
        ProtoTagBuilder tagBuilder = new ProtoTagBuilder();
        tagBuilder.setTag(1);
        source = builder.withProperty(tagBuilder.build()).build();
        FieldSpec.Builder builder2 = FieldSpec.builder("errorCode");
        tagBuilder = new ProtoTagBuilder();
        tagBuilder.setTag(2);
        errorCode = builder2.withProperty(tagBuilder.build()).build();
    }

    private SourceErrorEncoder() {}
}
