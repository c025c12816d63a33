package o;

/**
 * Singleton encoder with two field specs: eventType is tagged 1 and errorCode is tagged 2.
 */
final class ErrorEventRecordEncoder implements RecordEncoder {
    static final ErrorEventRecordEncoder INSTANCE;
    private static final FieldSpec EVENT_TYPE;
    private static final FieldSpec ERROR_CODE;

    @Override
    public final void encode(Object value, Object context) {
        ErrorEventRecord record = (ErrorEventRecord) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }

    static {
        // Both FieldSpecs are built before INSTANCE, so the instance never sees unset specs.
        FieldSpec.Builder eventTypeBuilder = FieldSpec.builder("eventType");
        ProtobufTagBuilder eventTypeTag = new ProtobufTagBuilder();
        eventTypeTag.tag(1);
        // The tag number is attached as a property of the field spec.
        EVENT_TYPE = eventTypeBuilder.withProperty(eventTypeTag.build())
                .build();
        FieldSpec.Builder errorCodeBuilder = FieldSpec.builder("errorCode");
        ProtobufTagBuilder errorCodeTag = new ProtobufTagBuilder();
        errorCodeTag.tag(2);
        ERROR_CODE = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
        INSTANCE = new ErrorEventRecordEncoder();
    }

    private ErrorEventRecordEncoder() {
    }
}
