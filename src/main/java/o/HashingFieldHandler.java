package o;

/**
 * Singleton handler holding the schema fields of a Hashing message. Only INSTANCE exists and it
 * keeps no per-instance state.
 */
final class HashingFieldHandler implements FieldHandler {
    static final HashingFieldHandler INSTANCE = new HashingFieldHandler();
    private static final SchemaField LANDMARK_MODE;
    private static final SchemaField CLASSIFICATION_MODE;
    private static final SchemaField PERFORMANCE_MODE;
    private static final SchemaField CONTOUR_MODE;
    private static final SchemaField IS_TRACKING_ENABLED;
    private static final SchemaField MIN_FACE_SIZE;

    static {
        // Tags run 1 to 6 in declaration order, one per field, and no two fields share a tag. Each
        // tag is stored as its field's default.
        FieldTagBuilder landmarkModeTag = new FieldTagBuilder();
        landmarkModeTag.setTag(1);
        LANDMARK_MODE = SchemaField.named("landmarkMode").withDefault(landmarkModeTag.build()).build();
        FieldTagBuilder classificationModeTag = new FieldTagBuilder();
        classificationModeTag.setTag(2);
        CLASSIFICATION_MODE = SchemaField.named("classificationMode").withDefault(classificationModeTag.build()).build();
        FieldTagBuilder performanceModeTag = new FieldTagBuilder();
        performanceModeTag.setTag(3);
        PERFORMANCE_MODE = SchemaField.named("performanceMode").withDefault(performanceModeTag.build()).build();
        FieldTagBuilder contourModeTag = new FieldTagBuilder();
        contourModeTag.setTag(4);
        CONTOUR_MODE = SchemaField.named("contourMode").withDefault(contourModeTag.build()).build();
        FieldTagBuilder isTrackingEnabledTag = new FieldTagBuilder();
        isTrackingEnabledTag.setTag(5);
        IS_TRACKING_ENABLED = SchemaField.named("isTrackingEnabled").withDefault(isTrackingEnabledTag.build()).build();
        FieldTagBuilder minFaceSizeTag = new FieldTagBuilder();
        minFaceSizeTag.setTag(6);
        MIN_FACE_SIZE = SchemaField.named("minFaceSize").withDefault(minFaceSizeTag.build()).build();
    }

    private HashingFieldHandler() {
    }

    @Override
    public void handle(Object message, Object writer) {
        // A message of another type fails here with a ClassCastException before the throw below is
        // reached.
        Hashing hashing = (Hashing) message;
        FieldWriter fieldWriter = (FieldWriter) writer;
        // Always throws a NullPointerException.
        throw null;
    }
}
