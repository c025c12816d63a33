package o;

/**
 * Singleton encoder for TypeDimsInfo. The private constructor leaves INSTANCE as the only object.
 */
final class TypeDimsInfoEncoder implements ValueEncoder {
    static final TypeDimsInfoEncoder INSTANCE;
    private static final FieldSpec type;
    private static final FieldSpec dims;

    @Override
    public final void encode(Object obj, Object obj2) {
        TypeDimsInfo value = (TypeDimsInfo) obj;
        EncoderContext context = (EncoderContext) obj2;
        // Always fails with a NullPointerException.
        throw null;
    }

    static {
        INSTANCE = new TypeDimsInfoEncoder();
        // type gets tag 1 and dims gets tag 2. The builder variables are reused after each spec is
        // built.
        FieldSpec.Builder builder = FieldSpec.builder("type");
        TagBuilder tagBuilder = new TagBuilder();
        tagBuilder.setTag(1);
        type = builder.withProperty(tagBuilder.build()).build();
        builder = FieldSpec.builder("dims");
        tagBuilder = new TagBuilder();
        tagBuilder.setTag(2);
        dims = builder.withProperty(tagBuilder.build()).build();
    }

    private TypeDimsInfoEncoder() {}
}
