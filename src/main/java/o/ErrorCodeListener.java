/*
 * Singleton object encoder for ErrorInfo values, with one descriptor that names the errorCode
 * field and tags it as protobuf field 1. The encode method casts its two arguments to ErrorInfo
 * and to an encoder context.
 */
package o;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ErrorCodeListener implements ObjectEncoder {
    static final ErrorCodeListener INSTANCE = new ErrorCodeListener();
    private static final FieldDescriptor errorCodeField;

    static {
        // Built once at class load, so every encode call shares the same descriptor.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        AtProtobuf tagBuilder = new AtProtobuf();
        tagBuilder.tag(1);
        errorCodeField = builder.withProperty(tagBuilder.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) {
        ErrorInfo error =
            (ErrorInfo) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    /**
     * Private, so INSTANCE is the only instance.
     */
    private ErrorCodeListener() {
    }
}
