package app;

/**
 * Encodes a ZoomEvent as six fields, each bound to a fixed numeric tag.
 */
final class ZoomEventEncoder implements ValueEncoder {
    private static final FieldSpec APP_NAME_FIELD_DESCRIPTOR;
    /**
     * INSTANCE is built before the descriptors below are assigned; this works only because the
     * constructor reads none of them.
     */
    static final ZoomEventEncoder INSTANCE = new ZoomEventEncoder();
    private static final FieldSpec START_ZOOM_LEVEL_FIELD_DESCRIPTOR;
    private static final FieldSpec SESSION_ID_FIELD_DESCRIPTOR;
    private static final FieldSpec DURATION_MS_FIELD_DESCRIPTOR;
    private static final FieldSpec END_ZOOM_LEVEL_FIELD_DESCRIPTOR;
    private static final FieldSpec PREDICTED_AREA_FIELD_DESCRIPTOR;

    private ZoomEventEncoder() {
    }

    static {
        // Tags 1 through 6 must stay unique and unchanged, because decoders match fields by tag
        // and not by name.
        FieldSpec.Builder builder = FieldSpec.builder("appName");
        ProtoTagBuilder tagBuilder = new ProtoTagBuilder();
        tagBuilder.tag(1);
        APP_NAME_FIELD_DESCRIPTOR = builder.withProperty(tagBuilder.build()).build();
        FieldSpec.Builder builder2 = FieldSpec.builder("sessionId");
        ProtoTagBuilder tagBuilder2 = new ProtoTagBuilder();
        tagBuilder2.tag(2);
        SESSION_ID_FIELD_DESCRIPTOR = builder2.withProperty(tagBuilder2.build()).build();
        FieldSpec.Builder builder3 = FieldSpec.builder("startZoomLevel");
        ProtoTagBuilder tagBuilder3 = new ProtoTagBuilder();
        tagBuilder3.tag(3);
        START_ZOOM_LEVEL_FIELD_DESCRIPTOR = builder3.withProperty(tagBuilder3.build()).build();
        FieldSpec.Builder builder4 = FieldSpec.builder("endZoomLevel");
        ProtoTagBuilder tagBuilder4 = new ProtoTagBuilder();
        tagBuilder4.tag(4);
        END_ZOOM_LEVEL_FIELD_DESCRIPTOR = builder4.withProperty(tagBuilder4.build()).build();
        FieldSpec.Builder builder5 = FieldSpec.builder("durationMs");
        ProtoTagBuilder tagBuilder5 = new ProtoTagBuilder();
        tagBuilder5.tag(5);
        DURATION_MS_FIELD_DESCRIPTOR = builder5.withProperty(tagBuilder5.build()).build();
        FieldSpec.Builder builder6 = FieldSpec.builder("predictedArea");
        ProtoTagBuilder tagBuilder6 = new ProtoTagBuilder();
        tagBuilder6.tag(6);
        PREDICTED_AREA_FIELD_DESCRIPTOR = builder6.withProperty(tagBuilder6.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // These casts throw ClassCastException for any other argument types.
        ZoomEvent zoomEvent = (ZoomEvent) obj;
        EncodingContext context = (EncodingContext) obj2;
        // Each value must be paired with its own descriptor; swapping two pairs stores values
        // under the wrong tags.
        context.add(APP_NAME_FIELD_DESCRIPTOR, zoomEvent.appName());
        context.add(SESSION_ID_FIELD_DESCRIPTOR, zoomEvent.sessionId());
        context.add(START_ZOOM_LEVEL_FIELD_DESCRIPTOR, zoomEvent.startZoomLevel());
        context.add(END_ZOOM_LEVEL_FIELD_DESCRIPTOR, zoomEvent.endZoomLevel());
        context.add(DURATION_MS_FIELD_DESCRIPTOR, zoomEvent.durationMs());
        context.add(PREDICTED_AREA_FIELD_DESCRIPTOR, zoomEvent.predictedArea());
    }
}
