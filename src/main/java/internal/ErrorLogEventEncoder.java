/*
 * Encodes an ErrorLogEvent with the Firebase protobuf encoders through one shared INSTANCE and a
 * single FieldDescriptor, errorCode, which the static block builds with protobuf tag 1.
 */
package internal;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ErrorLogEventEncoder implements ObjectEncoder {
    static final ErrorLogEventEncoder INSTANCE = new ErrorLogEventEncoder();
    private static final FieldDescriptor ERROR_CODE;

    private ErrorLogEventEncoder() {
    }

    static {
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(1);
        ERROR_CODE = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
    }

    @Override
    public final void encode(Object value, Object ctx) {
        // Both casts throw ClassCastException if encode receives any other event or context type.
        ErrorLogEvent event = (ErrorLogEvent) value;
        ObjectEncoderContext context = (ObjectEncoderContext) ctx;
        throw null;
    }
}
