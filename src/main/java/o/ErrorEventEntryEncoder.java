/*
 * Firebase encoder for ErrorEventEntry objects, exposed as one shared INSTANCE. The static
 * initializer builds two field descriptors, eventType with protobuf tag 1 and errorCode with tag
 * 2. These give the field names and wire numbers the encoder context works with.
 */
package o;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ErrorEventEntryEncoder implements ObjectEncoder {
    static final ErrorEventEntryEncoder INSTANCE;
    private static final FieldDescriptor EVENT_TYPE;
    private static final FieldDescriptor ERROR_CODE;

    @Override
    public final void encode(Object value, Object context) {
        ErrorEventEntry entry = (ErrorEventEntry) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    static {
        // Each descriptor pairs a field name with an AtProtobuf property that carries its protobuf
        // tag number.
        FieldDescriptor.Builder eventTypeBuilder = FieldDescriptor.builder("eventType");
        AtProtobuf eventTypeTag = new AtProtobuf();
        eventTypeTag.tag(1);
        EVENT_TYPE = eventTypeBuilder.withProperty(eventTypeTag.build()).build();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(2);
        ERROR_CODE = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
        // INSTANCE is created after both descriptors, once the static setup has finished.
        INSTANCE = new ErrorEventEntryEncoder();
    }

    /**
     * The private constructor leaves INSTANCE as the only way to obtain this encoder.
     */
    private ErrorEventEntryEncoder() {
    }
}
