package app;

final class OptionsErrorRecordEncoder implements ValueEncoder {
    private static final FieldSpec OPTIONS_FIELD_DESCRIPTOR;
    /**
     * Static fields are initialized in textual order, so INSTANCE exists before the descriptors;
     * the constructor reads none of them.
     */
    static final OptionsErrorRecordEncoder INSTANCE = new OptionsErrorRecordEncoder();
    private static final FieldSpec ERROR_CODE_FIELD_DESCRIPTOR;

    private OptionsErrorRecordEncoder() {
    }

    static {
        // Field tags 1 and 2 identify the fields in encoded data, so changing them breaks already
        // encoded records.
        FieldSpec.Builder builder = FieldSpec.builder("options");
        ProtoTagBuilder tagBuilder = new ProtoTagBuilder();
        tagBuilder.tag(1);
        OPTIONS_FIELD_DESCRIPTOR = builder.withProperty(tagBuilder.build()).build();
        FieldSpec.Builder builder2 = FieldSpec.builder("errorCode");
        ProtoTagBuilder tagBuilder2 = new ProtoTagBuilder();
        tagBuilder2.tag(2);
        ERROR_CODE_FIELD_DESCRIPTOR = builder2.withProperty(tagBuilder2.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        OptionsErrorRecord record = (OptionsErrorRecord) obj;
        EncodingContext context = (EncodingContext) obj2;
        throw null;
    }
}
