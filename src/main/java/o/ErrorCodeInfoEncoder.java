/*
 * Singleton Firebase ObjectEncoder for ErrorCodeInfo with one protobuf field, errorCode, which the
 * static initializer gives field number 1. The private constructor keeps INSTANCE the only
 * instance.
 */
package o;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ErrorCodeInfoEncoder implements ObjectEncoder {
    static final ErrorCodeInfoEncoder INSTANCE;
    private static final FieldDescriptor errorCode;

    @Override
    public final void encode(Object obj, Object obj2) {
        ErrorCodeInfo value = (ErrorCodeInfo) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        // Always fails with a NullPointerException.
        throw null;
    }

    static {
        INSTANCE = new ErrorCodeInfoEncoder();
        // The descriptor joins the name errorCode to an AtProtobuf property holding tag 1, which
        // the protobuf encoding uses as the wire field number.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        AtProtobuf tagBuilder = new AtProtobuf();
        tagBuilder.tag(1);
        errorCode = builder.withProperty(tagBuilder.build()).build();
    }

    private ErrorCodeInfoEncoder() {}
}
