package o;

/**
 * Encoder for CameraEventRecord values, with one field spec per record property.
 */
final class InventoryNumberAnnotations implements FieldEncoder {
    static final InventoryNumberAnnotations INSTANCE = new InventoryNumberAnnotations();
    private static final FieldSpec CAMERA_SOURCE;
    private static final FieldSpec EVENT_TYPE;
    private static final FieldSpec REQUESTED_PREVIEW_HEIGHT;
    private static final FieldSpec REQUESTED_PREVIEW_WIDTH;
    private static final FieldSpec ACTUAL_PREVIEW_HEIGHT;
    private static final FieldSpec ACTUAL_PREVIEW_WIDTH;

    static {
        // Each field gets its own numeric tag, 1 to 6 in declaration order. The encoded form
        // depends on these tags, so existing tags must stay fixed and new fields need unused
        // numbers.
        FieldSpec.Builder builder = FieldSpec.builder("cameraSource");
        FieldTagBuilder tagBuilder = new FieldTagBuilder();
        tagBuilder.setTag(1);
        CAMERA_SOURCE = builder.withProperty(tagBuilder.build()).build();
        FieldSpec.Builder builder2 = FieldSpec.builder("eventType");
        FieldTagBuilder tagBuilder2 = new FieldTagBuilder();
        tagBuilder2.setTag(2);
        EVENT_TYPE = builder2.withProperty(tagBuilder2.build()).build();
        FieldSpec.Builder builder3 = FieldSpec.builder("requestedPreviewHeight");
        FieldTagBuilder tagBuilder3 = new FieldTagBuilder();
        tagBuilder3.setTag(3);
        REQUESTED_PREVIEW_HEIGHT = builder3.withProperty(tagBuilder3.build()).build();
        FieldSpec.Builder builder4 = FieldSpec.builder("requestedPreviewWidth");
        FieldTagBuilder tagBuilder4 = new FieldTagBuilder();
        tagBuilder4.setTag(4);
        REQUESTED_PREVIEW_WIDTH = builder4.withProperty(tagBuilder4.build()).build();
        FieldSpec.Builder builder5 = FieldSpec.builder("actualPreviewHeight");
        FieldTagBuilder tagBuilder5 = new FieldTagBuilder();
        tagBuilder5.setTag(5);
        ACTUAL_PREVIEW_HEIGHT = builder5.withProperty(tagBuilder5.build()).build();
        FieldSpec.Builder builder6 = FieldSpec.builder("actualPreviewWidth");
        FieldTagBuilder tagBuilder6 = new FieldTagBuilder();
        tagBuilder6.setTag(6);
        ACTUAL_PREVIEW_WIDTH = builder6.withProperty(tagBuilder6.build()).build();
    }

    @Override // o.FieldEncoder
    public final void encode(Object value, Object context) {
        CameraEventRecord record = (CameraEventRecord) value;
        EncoderContext encoderContext = (EncoderContext) context;
        // Always fails with a NullPointerException.
        throw null;
    }

    /**
     * Only INSTANCE exists; the encoder keeps no per-call state.
     */
    private InventoryNumberAnnotations() {
    }
}
