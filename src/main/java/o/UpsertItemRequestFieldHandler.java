package o;

/**
 * Singleton handler that writes the seven fields of an UpsertItemRequest to a FieldWriter.
 */
final class UpsertItemRequestFieldHandler implements FieldHandler {
    static final UpsertItemRequestFieldHandler INSTANCE = new UpsertItemRequestFieldHandler();
    private static final SchemaField DURATION_MS;
    private static final SchemaField IMAGE_SOURCE;
    private static final SchemaField IMAGE_FORMAT;
    private static final SchemaField IMAGE_BYTE_SIZE;
    private static final SchemaField IMAGE_WIDTH;
    private static final SchemaField IMAGE_HEIGHT;
    private static final SchemaField ROTATION_DEGREES;

    static {
        // Tags run 1 to 7 in declaration order, one per field, and no two fields share a tag.
        FieldTagBuilder durationMsTag = new FieldTagBuilder();
        durationMsTag.setTag(1);
        DURATION_MS = SchemaField.named("durationMs").withDefault(durationMsTag.build()).build();
        FieldTagBuilder imageSourceTag = new FieldTagBuilder();
        imageSourceTag.setTag(2);
        IMAGE_SOURCE = SchemaField.named("imageSource").withDefault(imageSourceTag.build()).build();
        FieldTagBuilder imageFormatTag = new FieldTagBuilder();
        imageFormatTag.setTag(3);
        IMAGE_FORMAT = SchemaField.named("imageFormat").withDefault(imageFormatTag.build()).build();
        FieldTagBuilder imageByteSizeTag = new FieldTagBuilder();
        imageByteSizeTag.setTag(4);
        IMAGE_BYTE_SIZE = SchemaField.named("imageByteSize").withDefault(imageByteSizeTag.build()).build();
        FieldTagBuilder imageWidthTag = new FieldTagBuilder();
        imageWidthTag.setTag(5);
        IMAGE_WIDTH = SchemaField.named("imageWidth").withDefault(imageWidthTag.build()).build();
        FieldTagBuilder imageHeightTag = new FieldTagBuilder();
        imageHeightTag.setTag(6);
        IMAGE_HEIGHT = SchemaField.named("imageHeight").withDefault(imageHeightTag.build()).build();
        FieldTagBuilder rotationDegreesTag = new FieldTagBuilder();
        rotationDegreesTag.setTag(7);
        ROTATION_DEGREES = SchemaField.named("rotationDegrees").withDefault(rotationDegreesTag.build()).build();
    }

    private UpsertItemRequestFieldHandler() {
    }

    /**
     * A message or writer of the wrong type fails with a ClassCastException before anything is
     * written.
     */
    @Override
    public void handle(Object message, Object writer) {
        UpsertItemRequest upsertItemRequest = (UpsertItemRequest) message;
        FieldWriter fieldWriter = (FieldWriter) writer;
        // Each field is written exactly once, in tag order from 1 to 7. A new field needs its own
        // tag and its own write here.
        fieldWriter.writeField(DURATION_MS, upsertItemRequest.getDurationMs());
        fieldWriter.writeField(IMAGE_SOURCE, upsertItemRequest.getImageSource());
        fieldWriter.writeField(IMAGE_FORMAT, upsertItemRequest.getImageFormat());
        fieldWriter.writeField(IMAGE_BYTE_SIZE, upsertItemRequest.getImageByteSize());
        fieldWriter.writeField(IMAGE_WIDTH, upsertItemRequest.getImageWidth());
        fieldWriter.writeField(IMAGE_HEIGHT, upsertItemRequest.getImageHeight());
        fieldWriter.writeField(ROTATION_DEGREES, upsertItemRequest.getRotationDegrees());
    }
}
