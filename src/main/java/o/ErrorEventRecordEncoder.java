/*
 * Firebase encoder for ErrorEventRecord objects, exposed as one shared INSTANCE. The static
 * initializer sets up the same layout as the entry encoder: eventType on protobuf tag 1 and
 * errorCode on tag 2. The field numbers are fixed here, once per class load.
 */
package o;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ErrorEventRecordEncoder implements ObjectEncoder {
    static final ErrorEventRecordEncoder INSTANCE;
    private static final FieldDescriptor EVENT_TYPE;
    private static final FieldDescriptor ERROR_CODE;

    @Override
    public final void encode(Object value, Object context) {
        ErrorEventRecord record = (ErrorEventRecord) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    static {
        // Each tag is attached to its descriptor through an AtProtobuf property, so renaming a
        // field does not change its wire number.
        FieldDescriptor.Builder eventTypeBuilder = FieldDescriptor.builder("eventType");
        AtProtobuf eventTypeTag = new AtProtobuf();
        eventTypeTag.tag(1);
        EVENT_TYPE = eventTypeBuilder.withProperty(eventTypeTag.build())
                .build();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(2);
        ERROR_CODE = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
        // The singleton is built last, after both descriptors have been assigned.
        INSTANCE = new ErrorEventRecordEncoder();
    }

    /**
     * The private constructor keeps INSTANCE the single shared encoder.
     */
    private ErrorEventRecordEncoder() {
    }
}
