package o;

/**
 * Singleton handler whose schema has a single field, errorCode, with tag 1.
 */
final class ItemDetailRequestFieldHandler implements FieldHandler {
    static final ItemDetailRequestFieldHandler INSTANCE = new ItemDetailRequestFieldHandler();
    private static final SchemaField ERROR_CODE;

    static {
        FieldTagBuilder errorCodeTag = new FieldTagBuilder();
        errorCodeTag.setTag(1);
        ERROR_CODE = SchemaField.named("errorCode").withDefault(errorCodeTag.build()).build();
    }

    private ItemDetailRequestFieldHandler() {
    }

    @Override
    public void handle(Object message, Object writer) {
        // A message of another type fails here with a ClassCastException.
        ItemDetailRequest itemDetailRequest = (ItemDetailRequest) message;
        FieldWriter fieldWriter = (FieldWriter) writer;
        // Always throws a NullPointerException.
        throw null;
    }
}
