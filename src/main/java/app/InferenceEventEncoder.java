package app;

final class InferenceEventEncoder implements FieldEncoder {
    static final InferenceEventEncoder INSTANCE = new InferenceEventEncoder();
    private static final FieldKey inferenceCommonLogEventKey;
    private static final FieldKey optionsKey;
    private static final FieldKey imageInfoKey;

    private InferenceEventEncoder() {
    }

    // Encoding is not supported here; always throws.
    @Override
    public final void encode(Object parent, Object field) {
        SpaceFloorRepr message = (SpaceFloorRepr) parent;
        EncoderContext builder = (EncoderContext) field;
        throw null;
    }

    static {
        FieldKey.Builder builder = FieldKey.builder("inferenceCommonLogEvent");
        ProtoTagBuilder builder2 = new ProtoTagBuilder();
        builder2.tag(1);
        inferenceCommonLogEventKey =
                builder.withProperty(builder2.build()).build();

        builder = FieldKey.builder("options");
        builder2 = new ProtoTagBuilder();
        builder2.tag(2);
        optionsKey =
                builder.withProperty(builder2.build()).build();

        builder = FieldKey.builder("imageInfo");
        builder2 = new ProtoTagBuilder();
        builder2.tag(3);
        imageInfoKey =
                builder.withProperty(builder2.build()).build();
    }
}
