package o;

/**
 * Field specs for ErrorDetails: errorSpace has tag 1 and errorCode has tag 2. One shared instance
 * exists because the constructor is private.
 */
final class ErrorFieldSpecs implements MessageEncoder {
    static final ErrorFieldSpecs INSTANCE = new ErrorFieldSpecs();

    private static final FieldSpec ERROR_SPACE;

    private static final FieldSpec ERROR_CODE;

    static {
        FieldSpec.Builder errorSpace = FieldSpec.builder("errorSpace");
        TagPropertyBuilder errorSpaceTag = new TagPropertyBuilder();
        errorSpaceTag.tag(1);
        ERROR_SPACE = errorSpace.addProperty(errorSpaceTag.build()).build();

        FieldSpec.Builder errorCode = FieldSpec.builder("errorCode");
        TagPropertyBuilder errorCodeTag = new TagPropertyBuilder();
        errorCodeTag.tag(2);
        ERROR_CODE = errorCode.addProperty(errorCodeTag.build()).build();
    }

    @Override
    public void encode(Object message, Object context) {
        // The message must be an ErrorDetails and the context an EncodingContext, or a
        // ClassCastException is thrown.
        ErrorDetails errorDetails = (ErrorDetails) message;
        EncodingContext encodingContext = (EncodingContext) context;
        throw null;
    }

    private ErrorFieldSpecs() {}
}
