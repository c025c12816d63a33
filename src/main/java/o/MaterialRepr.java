package o;

final class MaterialRepr implements FieldEncoder {
    private static final FieldDescriptor ERROR_CODE;
    private static final FieldDescriptor HAS_RESULT;
    private static final FieldDescriptor IS_COLD_CALL;
    private static final FieldDescriptor IMAGE_INFO;
    private static final FieldDescriptor RECOGNIZER_OPTIONS;
    static final MaterialRepr INSTANCE = new MaterialRepr();

    private MaterialRepr() {
    }

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.named("errorCode");
        ProtoTag toStringStyler = new ProtoTag();
        toStringStyler.setNumber(1);
        ERROR_CODE = builder.withOptions(toStringStyler.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.named("hasResult");
        ProtoTag toStringStyler2 = new ProtoTag();
        toStringStyler2.setNumber(2);
        HAS_RESULT = builder2.withOptions(toStringStyler2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.named("isColdCall");
        ProtoTag toStringStyler3 = new ProtoTag();
        toStringStyler3.setNumber(3);
        IS_COLD_CALL = builder3.withOptions(toStringStyler3.build()).build();
        FieldDescriptor.Builder builder4 = FieldDescriptor.named("imageInfo");
        ProtoTag toStringStyler4 = new ProtoTag();
        toStringStyler4.setNumber(4);
        IMAGE_INFO = builder4.withOptions(toStringStyler4.build()).build();
        FieldDescriptor.Builder builder5 = FieldDescriptor.named("recognizerOptions");
        ProtoTag toStringStyler5 = new ProtoTag();
        toStringStyler5.setNumber(5);
        RECOGNIZER_OPTIONS = builder5.withOptions(toStringStyler5.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) {
        LinkedReprserializer lineCorpusSurroundStrategy = (LinkedReprserializer) value;
        EncoderContext hlfRelationStrategyuse = (EncoderContext) context;
        // Always fails with a NullPointerException.
        throw null;
    }
}
