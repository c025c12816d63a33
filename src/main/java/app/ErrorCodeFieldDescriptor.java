/*
 * Singleton ObjectEncoder holding one protobuf field descriptor, errorCode with tag 1, which is
 * built once when the class loads. The private constructor leaves INSTANCE as the only instance.
 */
package app;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ErrorCodeFieldDescriptor implements ObjectEncoder {
    static final ErrorCodeFieldDescriptor INSTANCE = new ErrorCodeFieldDescriptor();

    private static final FieldDescriptor fieldErrorCode;

    @Override
    public void encode(Object value, Object value2) {
        ErrorCodeRecord errorCode = (ErrorCodeRecord) value;
        ObjectEncoderContext objectEncoderContext;
        objectEncoderContext = (ObjectEncoderContext) value2;
        throw null;
    }

    private ErrorCodeFieldDescriptor() {
    }

    static {
        // The field name and tag together identify errorCode in the encoded protobuf output, so
        // changing the tag changes the wire format.
        final FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        {
            final AtProtobuf protobufBuilder = new AtProtobuf();
            protobufBuilder.tag(1);
            fieldErrorCode = errorCodeBuilder.withProperty(protobufBuilder.build()).build();
        }
    }
}
