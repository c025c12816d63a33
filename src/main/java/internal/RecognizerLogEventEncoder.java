package internal;

final class RecognizerLogEventEncoder implements TypeEncoder {
    private static final FieldSpec IMAGE_INFO;
    private static final FieldSpec HAS_RESULT;
    /**
     * INSTANCE is created before the static block sets the fields, so the constructor must not
     * read them.
     */
    static final RecognizerLogEventEncoder INSTANCE = new RecognizerLogEventEncoder();
    private static final FieldSpec ERROR_CODE;
    private static final FieldSpec RECOGNIZER_OPTIONS;
    private static final FieldSpec IS_COLD_CALL;

    private RecognizerLogEventEncoder() {
    }

    static {
        // Tags 1 to 5 are the encoded field numbers and must stay unique and unchanged once data
        // is written. Their order follows this block, not the declarations.
        FieldSpec.Builder errorCodeBuilder = FieldSpec.builder("errorCode");
        TagBuilder errorCodeTag = new TagBuilder();
        errorCodeTag.tag(1);
        ERROR_CODE = errorCodeBuilder.withProperty(errorCodeTag.create()).build();
        FieldSpec.Builder hasResultBuilder = FieldSpec.builder("hasResult");
        TagBuilder hasResultTag = new TagBuilder();
        hasResultTag.tag(2);
        HAS_RESULT = hasResultBuilder.withProperty(hasResultTag.create()).build();
        FieldSpec.Builder isColdCallBuilder = FieldSpec.builder("isColdCall");
        TagBuilder isColdCallTag = new TagBuilder();
        isColdCallTag.tag(3);
        IS_COLD_CALL = isColdCallBuilder.withProperty(isColdCallTag.create()).build();
        FieldSpec.Builder imageInfoBuilder = FieldSpec.builder("imageInfo");
        TagBuilder imageInfoTag = new TagBuilder();
        imageInfoTag.tag(4);
        IMAGE_INFO = imageInfoBuilder.withProperty(imageInfoTag.create()).build();
        FieldSpec.Builder recognizerOptionsBuilder = FieldSpec.builder("recognizerOptions");
        TagBuilder recognizerOptionsTag = new TagBuilder();
        recognizerOptionsTag.tag(5);
        RECOGNIZER_OPTIONS = recognizerOptionsBuilder.withProperty(recognizerOptionsTag.create()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        RecognizerLogEvent event = (RecognizerLogEvent) obj;
        EncodeContext context = (EncodeContext) obj2;
        throw null;
    }
}
