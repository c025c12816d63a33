/*
 * Provides one shared ObjectEncoder for ErrorCodeStatus values and its single protobuf field
 * descriptor, errorCode with tag 1. The descriptor is built once in the static initializer, and
 * the private constructor keeps INSTANCE as the only instance.
 */
package app;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ErrorCodeStatusEncoder implements ObjectEncoder {
    static final ErrorCodeStatusEncoder INSTANCE = new ErrorCodeStatusEncoder();
    private static final FieldDescriptor ERROR_CODE;

    // Field descriptor with its protobuf tag
    static {
        // Tag 1 makes errorCode protobuf field number 1. Tags are numbered separately for each
        // message, so the same number appears in the other encoders.
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(1);
        ERROR_CODE = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) {
        ErrorCodeStatus status = (ErrorCodeStatus) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    private ErrorCodeStatusEncoder() {
    }
}
