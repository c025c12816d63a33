package common;

/**
 * Singleton encoder for DetectionReport. Each field is paired with a fixed numeric tag: errorCode
 * 1, isColdCall 2, imageInfo 3, detectorOptions 4.
 */
final class ImageReportEncoder implements ValueEncoder {
    static final ImageReportEncoder INSTANCE = new ImageReportEncoder();
    private static final FieldSpec ERROR_CODE;
    private static final FieldSpec IS_COLD_CALL;
    private static final FieldSpec IMAGE_INFO;
    private static final FieldSpec DETECTOR_OPTIONS;

    static {
        FieldSpec.Builder errorCodeBuilder = FieldSpec.builder("errorCode");
        TagBuilder errorCodeTag = new TagBuilder();
        errorCodeTag.tag(1);
        ERROR_CODE = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
        FieldSpec.Builder isColdCallBuilder = FieldSpec.builder("isColdCall");
        TagBuilder isColdCallTag = new TagBuilder();
        isColdCallTag.tag(2);
        IS_COLD_CALL = isColdCallBuilder.withProperty(isColdCallTag.build()).build();
        FieldSpec.Builder imageInfoBuilder = FieldSpec.builder("imageInfo");
        TagBuilder imageInfoTag = new TagBuilder();
        imageInfoTag.tag(3);
        IMAGE_INFO = imageInfoBuilder.withProperty(imageInfoTag.build()).build();
        FieldSpec.Builder detectorOptionsBuilder = FieldSpec.builder("detectorOptions");
        TagBuilder detectorOptionsTag = new TagBuilder();
        detectorOptionsTag.tag(4);
        DETECTOR_OPTIONS = detectorOptionsBuilder.withProperty(detectorOptionsTag.build()).build();
    }

    /**
     * Use INSTANCE instead of constructing this class.
     */
    private ImageReportEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // A wrong argument type fails here with ClassCastException. A null argument passes both
        // casts.
        DetectionReport report = (DetectionReport) obj;
        EncodingOutput output = (EncodingOutput) obj2;
        // Always fails once the argument types have been checked
        throw null;
    }
}
