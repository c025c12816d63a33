/*
 * Provides one shared ObjectEncoder for EventErrorLog values with two protobuf field descriptors,
 * eventType as field 1 and errorCode as field 2. Both are built once in the static initializer
 * from a named FieldDescriptor builder and an AtProtobuf tag. The private constructor keeps
 * INSTANCE as the only instance.
 */
package app;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class EventErrorLogEncoder implements ObjectEncoder {
    static final EventErrorLogEncoder INSTANCE = new EventErrorLogEncoder();
    private static final FieldDescriptor EVENT_TYPE;
    private static final FieldDescriptor ERROR_CODE;

    // Field descriptors with their protobuf tags
    static {
        FieldDescriptor.Builder eventTypeBuilder = FieldDescriptor.builder("eventType");
        AtProtobuf eventTypeTag = new AtProtobuf();
        eventTypeTag.tag(1);
        EVENT_TYPE = eventTypeBuilder.withProperty(eventTypeTag.build()).build();
        // Here errorCode is field 2 because eventType already holds tag 1. In the single-field
        // error encoders, errorCode uses tag 1.
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(2);
        ERROR_CODE = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) {
        EventErrorLog log = (EventErrorLog) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    private EventErrorLogEncoder() {
    }
}
