package app;

/**
 * Single errorCode field with protobuf tag 1. Encoded data identifies the field by this tag, so it
 * must not change.
 */
final class ErrorCodeFieldDescriptor implements PayloadEncoder {
    /**
     * Single shared instance; the constructor is private.
     */
    static final ErrorCodeFieldDescriptor INSTANCE = new ErrorCodeFieldDescriptor();

    private static final FieldSpec fieldErrorCode;

    @Override
    public void encode(Object value, Object value2) {
        ErrorCodeRecord errorCode = (ErrorCodeRecord) value;
        EncoderContext objectEncoderContext;
        objectEncoderContext = (EncoderContext) value2;
        throw null;
    }

    private ErrorCodeFieldDescriptor() {
    }

    static {
        final FieldSpec.Builder errorCodeBuilder = FieldSpec.builder("errorCode");
        {
            final ProtoTagBuilder protobufBuilder = new ProtoTagBuilder();
            protobufBuilder.tag(1);
            fieldErrorCode = errorCodeBuilder.withProperty(protobufBuilder.build()).build();
        }
    }
}
