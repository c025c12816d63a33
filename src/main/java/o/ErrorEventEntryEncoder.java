package o;

/**
 * Singleton with the same field layout as ErrorEventRecordEncoder: eventType is tag 1 and
 * errorCode is tag 2.
 */
final class ErrorEventEntryEncoder implements RecordEncoder {
    static final ErrorEventEntryEncoder INSTANCE;
    private static final FieldSpec EVENT_TYPE;
    private static final FieldSpec ERROR_CODE;

    @Override
    public final void encode(Object value, Object context) {
        ErrorEventEntry entry = (ErrorEventEntry) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }

    static {
        // The specs are built first and INSTANCE is created last.
        FieldSpec.Builder eventTypeBuilder = FieldSpec.builder("eventType");
        ProtobufTagBuilder eventTypeTag = new ProtobufTagBuilder();
        eventTypeTag.tag(1);
        EVENT_TYPE = eventTypeBuilder.withProperty(eventTypeTag.build()).build();
        FieldSpec.Builder errorCodeBuilder = FieldSpec.builder("errorCode");
        ProtobufTagBuilder errorCodeTag = new ProtobufTagBuilder();
        errorCodeTag.tag(2);
        ERROR_CODE = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
        INSTANCE = new ErrorEventEntryEncoder();
    }

    private ErrorEventEntryEncoder() {
    }
}
