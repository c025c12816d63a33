package internal;

final class DetectorLogEventEncoder implements TypeEncoder {
    /**
     * INSTANCE is created before the static block assigns the fields, so the constructor must not
     * read them.
     */
    static final DetectorLogEventEncoder INSTANCE = new DetectorLogEventEncoder();
    private static final FieldSpec ERROR_CODE;
    private static final FieldSpec IMAGE_INFO;
    private static final FieldSpec IS_COLD_CALL;
    private static final FieldSpec DETECTOR_OPTIONS;

    private DetectorLogEventEncoder() {
    }

    static {
        FieldSpec.Builder errorCodeBuilder = FieldSpec.builder("errorCode");
        TagBuilder errorCodeTag = new TagBuilder();
        errorCodeTag.tag(1);
        ERROR_CODE = errorCodeBuilder.withProperty(errorCodeTag.create()).build();
        FieldSpec.Builder isColdCallBuilder = FieldSpec.builder("isColdCall");
        TagBuilder isColdCallTag = new TagBuilder();
        isColdCallTag.tag(2);
        IS_COLD_CALL = isColdCallBuilder.withProperty(isColdCallTag.create()).build();
        FieldSpec.Builder imageInfoBuilder = FieldSpec.builder("imageInfo");
        TagBuilder imageInfoTag = new TagBuilder();
        imageInfoTag.tag(3);
        IMAGE_INFO = imageInfoBuilder.withProperty(imageInfoTag.create()).build();
        FieldSpec.Builder detectorOptionsBuilder = FieldSpec.builder("detectorOptions");
        TagBuilder detectorOptionsTag = new TagBuilder();
        detectorOptionsTag.tag(4);
        DETECTOR_OPTIONS = detectorOptionsBuilder.withProperty(detectorOptionsTag.create()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        DetectorLogEvent event = (DetectorLogEvent) obj;
        EncodeContext context = (EncodeContext) obj2;
        throw null;
    }
}
