package o;

final class ErrorCodeListener implements ValueEncoder {
    static final ErrorCodeListener INSTANCE = new ErrorCodeListener();
    private static final FieldSpec errorCodeField;

    static {
        FieldSpec.Builder builder = FieldSpec.builder("errorCode");
        TagBuilder tagBuilder = new TagBuilder();
        tagBuilder.tag(1);
        errorCodeField = builder.withProperty(tagBuilder.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) {
        ErrorInfo error =
            (ErrorInfo) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }

    private ErrorCodeListener() {
    }
}
