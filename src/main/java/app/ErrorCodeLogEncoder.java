package app;

final class ErrorCodeLogEncoder implements ValueEncoder {
    static final ErrorCodeLogEncoder INSTANCE = new ErrorCodeLogEncoder();
    private static final FieldSpec ERROR_CODE;

    // Field descriptor with its protobuf tag
    static {
        FieldSpec.Builder errorCodeBuilder = FieldSpec.builder("errorCode");
        ProtoTagBuilder errorCodeTag = new ProtoTagBuilder();
        // errorCode is written under tag 1. Renumbering it changes the encoded form that readers
        // expect.
        errorCodeTag.tag(1);
        ERROR_CODE = errorCodeBuilder.withProperty(errorCodeTag.build())
                .build();
    }

    @Override
    public final void encode(Object value, Object context) {
        ErrorCodeLog log = (ErrorCodeLog) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }

    /**
     * INSTANCE is the single shared encoder.
     */
    private ErrorCodeLogEncoder() {
    }
}
