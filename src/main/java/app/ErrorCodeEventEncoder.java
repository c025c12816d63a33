/*
 * Provides one shared ObjectEncoder for ErrorCodeEvent values and its single protobuf field
 * descriptor, errorCode with tag 1. The descriptor is built once in the static initializer, and
 * the private constructor keeps INSTANCE as the only instance.
 */
package app;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ErrorCodeEventEncoder implements ObjectEncoder {
    static final ErrorCodeEventEncoder INSTANCE = new ErrorCodeEventEncoder();
    private static final FieldDescriptor ERROR_CODE;

    // Field descriptor with its protobuf tag
    static {
        // Tag 1 makes errorCode protobuf field number 1. It is the only field in this message, so
        // no other tag can collide with it.
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(1);
        ERROR_CODE = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) {
        ErrorCodeEvent event = (ErrorCodeEvent) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    private ErrorCodeEventEncoder() {
    }
}
