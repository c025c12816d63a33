package o;

/**
 * Shared stateless encoder with the same four field names and tags 1 to 4, applied to a different
 * value type.
 */
final class MaterialCategoryReprCompanion implements EntityEncoder {
    static final MaterialCategoryReprCompanion INSTANCE = new MaterialCategoryReprCompanion();
    private static final FieldSpec ERROR_CODE;
    private static final FieldSpec IS_COLD_CALL;
    private static final FieldSpec IMAGE_INFO;
    private static final FieldSpec DETECTOR_OPTIONS;

    static {
        // Each tag builder is used once and then discarded.
        FieldSpec.Builder errorCodeBuilder = FieldSpec.builder("errorCode");
        TagBuilder errorCodeTag = new TagBuilder();
        errorCodeTag.setTag(1);
        ERROR_CODE = errorCodeBuilder.addProperty(errorCodeTag.build()).build();
        FieldSpec.Builder isColdCallBuilder = FieldSpec.builder("isColdCall");
        TagBuilder isColdCallTag = new TagBuilder();
        isColdCallTag.setTag(2);
        IS_COLD_CALL = isColdCallBuilder.addProperty(isColdCallTag.build()).build();
        FieldSpec.Builder imageInfoBuilder = FieldSpec.builder("imageInfo");
        TagBuilder imageInfoTag = new TagBuilder();
        imageInfoTag.setTag(3);
        IMAGE_INFO = imageInfoBuilder.addProperty(imageInfoTag.build()).build();
        FieldSpec.Builder detectorOptionsBuilder = FieldSpec.builder("detectorOptions");
        TagBuilder detectorOptionsTag = new TagBuilder();
        detectorOptionsTag.setTag(4);
        DETECTOR_OPTIONS = detectorOptionsBuilder.addProperty(detectorOptionsTag.build()).build();
    }

    private MaterialCategoryReprCompanion() {
    }

    @Override
    public final void encode(Object value, Object context) {
        // Anything other than this type fails here with ClassCastException, before the throw below
        // is reached.
        LaborReprserializer event = (LaborReprserializer) value;
        EncoderContext encoderContext = (EncoderContext) context;
        // Always fails after the casts
        throw null;
    }
}
