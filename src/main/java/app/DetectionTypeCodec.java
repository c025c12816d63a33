package app;

final class DetectionTypeCodec implements ValueEncoder {
    static final DetectionTypeCodec INSTANCE = new DetectionTypeCodec();
    /**
     * Describes the single field "detectionType" under protobuf tag 1. Tags identify fields in
     * encoded data, so this one must stay unchanged.
     */
    private static final FieldDescriptor DESCRIPTOR;

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("detectionType");
        ProtoTagBuilder tagBuilder = new ProtoTagBuilder();
        tagBuilder.tag(1);
        DESCRIPTOR = builder.withProperty(tagBuilder.build()).build();
    }

    private DetectionTypeCodec() {
    }

    @Override
    public final void encode(Object value, Object target) {
        DetectionTypeEvent event = (DetectionTypeEvent) value;
        EncoderContext context = (EncoderContext) target;
        throw null;
    }
}
