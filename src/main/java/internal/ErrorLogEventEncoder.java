package internal;

/**
 * One shared instance, kept by the private constructor.
 */
final class ErrorLogEventEncoder implements TypeEncoder {
    static final ErrorLogEventEncoder INSTANCE = new ErrorLogEventEncoder();
    private static final FieldSpec ERROR_CODE;

    private ErrorLogEventEncoder() {
    }

    static {
        // errorCode is the only field, tag 1; keep it stable once data is written.
        FieldSpec.Builder errorCodeBuilder = FieldSpec.builder("errorCode");
        TagBuilder errorCodeTag = new TagBuilder();
        errorCodeTag.tag(1);
        ERROR_CODE = errorCodeBuilder.withProperty(errorCodeTag.create()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        ErrorLogEvent event = (ErrorLogEvent) obj;
        EncodeContext context = (EncodeContext) obj2;
        throw null;
    }
}
