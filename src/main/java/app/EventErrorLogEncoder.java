package app;

final class EventErrorLogEncoder implements ValueEncoder {
    static final EventErrorLogEncoder INSTANCE = new EventErrorLogEncoder();
    private static final FieldSpec EVENT_TYPE;
    private static final FieldSpec ERROR_CODE;

    // Field descriptors with their protobuf tags
    static {
        FieldSpec.Builder eventTypeBuilder = FieldSpec.builder("eventType");
        ProtoTagBuilder eventTypeTag = new ProtoTagBuilder();
        // Tags 1 and 2 identify eventType and errorCode in the encoded output. Changing either
        // number changes the encoded form that readers expect.
        eventTypeTag.tag(1);
        EVENT_TYPE = eventTypeBuilder.withProperty(eventTypeTag.build()).build();
        FieldSpec.Builder errorCodeBuilder = FieldSpec.builder("errorCode");
        ProtoTagBuilder errorCodeTag = new ProtoTagBuilder();
        errorCodeTag.tag(2);
        ERROR_CODE = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) {
        EventErrorLog log = (EventErrorLog) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }

    /**
     * Private, so INSTANCE stays the only encoder.
     */
    private EventErrorLogEncoder() {
    }
}
