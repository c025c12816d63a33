package app;

/**
 * Singleton encoder describing the ErrorInfo fields and their tag numbers.
 */
final class ErrorInfoAdapter implements ValueEncoder {
    private static final FieldSpec errorCodeSchema;
    /**
     * The constructor is private, so this is the only instance.
     */
    static final ErrorInfoAdapter INSTANCE = new ErrorInfoAdapter();
    private static final FieldSpec imageInfoSchema;
    private static final FieldSpec isColdCallSchema;

    static {
        FieldSpec.Builder builder = FieldSpec.builder("errorCode");
        TagBuilder byannotations = new TagBuilder();
        byannotations.tag(1);
        errorCodeSchema = builder.withProperty(byannotations.build()).build();
        FieldSpec.Builder builder2 = FieldSpec.builder("imageInfo");
        TagBuilder byannotations2 = new TagBuilder();
        byannotations2.tag(2);
        imageInfoSchema = builder2.withProperty(byannotations2.build()).build();
        FieldSpec.Builder builder3 = FieldSpec.builder("isColdCall");
        TagBuilder byannotations3 = new TagBuilder();
        byannotations3.tag(3);
        isColdCallSchema = builder3.withProperty(byannotations3.build()).build();
    }

    @Override // app.ValueEncoder
    public final void encode(Object obj, Object obj2) {
        ErrorInfo errorInfo = (ErrorInfo) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }

    private ErrorInfoAdapter() {
    }
}
