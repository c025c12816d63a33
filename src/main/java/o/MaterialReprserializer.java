package o;

final class MaterialReprserializer implements FieldEncoder {
    private static final FieldDescriptor DURATION_MS;
    private static final FieldDescriptor DETECTOR_OPTIONS;
    private static final FieldDescriptor EVENT_TYPE;
    private static final FieldDescriptor ERROR_CODE;
    static final MaterialReprserializer INSTANCE = new MaterialReprserializer();

    private MaterialReprserializer() {
    }

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.named("durationMs");
        ProtoTag toStringStyler = new ProtoTag();
        toStringStyler.setNumber(1);
        DURATION_MS = builder.withOptions(toStringStyler.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.named("detectorOptions");
        ProtoTag toStringStyler2 = new ProtoTag();
        toStringStyler2.setNumber(2);
        DETECTOR_OPTIONS = builder2.withOptions(toStringStyler2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.named("eventType");
        ProtoTag toStringStyler3 = new ProtoTag();
        toStringStyler3.setNumber(3);
        EVENT_TYPE = builder3.withOptions(toStringStyler3.build()).build();
        FieldDescriptor.Builder builder4 = FieldDescriptor.named("errorCode");
        ProtoTag toStringStyler4 = new ProtoTag();
        toStringStyler4.setNumber(4);
        ERROR_CODE = builder4.withOptions(toStringStyler4.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) {
        SimplePersonReprserializer uniformActionCrossQuestion = (SimplePersonReprserializer) value;
        EncoderContext hlfRelationStrategyuse = (EncoderContext) context;
        // Always fails with a NullPointerException.
        throw null;
    }
}
