package o;

/**
 * Singleton encoder for ErrorCodeInfo. Its only field, errorCode, has tag 1.
 */
final class ErrorCodeInfoEncoder implements ValueEncoder {
    static final ErrorCodeInfoEncoder INSTANCE;
    private static final FieldSpec errorCode;

    @Override
    public final void encode(Object obj, Object obj2) {
        ErrorCodeInfo value = (ErrorCodeInfo) obj;
        EncoderContext context = (EncoderContext) obj2;
        // Always fails with a NullPointerException.
        throw null;
    }

    static {
        INSTANCE = new ErrorCodeInfoEncoder();
        // Each tag must stay unique if more fields are added.
        FieldSpec.Builder builder = FieldSpec.builder("errorCode");
        TagBuilder tagBuilder = new TagBuilder();
        tagBuilder.setTag(1);
        errorCode = builder.withProperty(tagBuilder.build()).build();
    }

    private ErrorCodeInfoEncoder() {}
}
