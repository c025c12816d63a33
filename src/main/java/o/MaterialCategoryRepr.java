package o;

/**
 * Stateless encoder shared through INSTANCE. It declares four fields whose tags 1 to 4 follow
 * declaration order.
 */
final class MaterialCategoryRepr implements EntityEncoder {
    static final MaterialCategoryRepr INSTANCE = new MaterialCategoryRepr();
    private static final FieldSpec ERROR_CODE;
    private static final FieldSpec IS_COLD_CALL;
    private static final FieldSpec IMAGE_INFO;
    private static final FieldSpec DETECTOR_OPTIONS;

    static {
        // The tag is set before build, so each built property carries its own number.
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

    private MaterialCategoryRepr() {
    }

    @Override
    public final void encode(Object value, Object context) {
        // A value of another type fails here with ClassCastException. The field constants above
        // are never read by encode.
        DetectionEvent event = (DetectionEvent) value;
        EncoderContext encoderContext = (EncoderContext) context;
        // Always fails after the casts
        throw null;
    }
}
