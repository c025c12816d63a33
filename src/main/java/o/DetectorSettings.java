package o;

final class DetectorSettings implements ValueEncoder {
    static final DetectorSettings INSTANCE;
    private static final FieldSpec detectorOptions;
    private static final FieldSpec errorCode;

    static {
        // Each field spec pairs a field name with a tag property: detectorOptions is tag 1 and
        // errorCode is tag 2.
        FieldSpec.Builder detectorOptions$field = FieldSpec.builder("detectorOptions");
        TagBuilder detectorOptions$builder = new TagBuilder();
        detectorOptions$builder.tag(1);
        detectorOptions = detectorOptions$field.withProperty(detectorOptions$builder.build()).build();
        FieldSpec.Builder errorCode$field = FieldSpec.builder("errorCode");
        TagBuilder errorCode$builder = new TagBuilder();
        errorCode$builder.tag(2);
        errorCode = errorCode$field.withProperty(errorCode$builder.build()).build();
        // INSTANCE is built last, after both field specs are set.
        INSTANCE = new DetectorSettings();
    }

    private DetectorSettings() {
    }

    @Override
    public final void encode(Object payload, Object memo) {
        DetectorPayload work = (DetectorPayload)payload;
        EncoderContext encoder = (EncoderContext)memo;
        throw null;
    }
}
