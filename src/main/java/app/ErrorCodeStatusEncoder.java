package app;

final class ErrorCodeStatusEncoder implements ValueEncoder {
    static final ErrorCodeStatusEncoder INSTANCE = new ErrorCodeStatusEncoder();
    private static final FieldSpec ERROR_CODE;

    // Field descriptor with its protobuf tag
    static {
        FieldSpec.Builder errorCodeBuilder = FieldSpec.builder("errorCode");
        ProtoTagBuilder errorCodeTag = new ProtoTagBuilder();
        errorCodeTag.tag(1);
        ERROR_CODE = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) {
        ErrorCodeStatus status = (ErrorCodeStatus) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }

    private ErrorCodeStatusEncoder() {
    }
}
