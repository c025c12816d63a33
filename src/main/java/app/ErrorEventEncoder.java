/*
 * Singleton Firebase ObjectEncoder for ErrorEvent values, with one protobuf field, errorCode,
 * tagged 1 and built once in the static initializer.
 */
package app;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ErrorEventEncoder implements ObjectEncoder
{
    static final ErrorEventEncoder INSTANCE;
    private static final FieldDescriptor ERROR_CODE;
    
    static {
        INSTANCE = new ErrorEventEncoder();
        final FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        final AtProtobuf errorCodeTag = new AtProtobuf();
        // Tag 1 is the protobuf field number, and it must stay fixed for encoded data to decode.
        // It is the same number TimedErrorEventEncoder uses for its errorCode.
        errorCodeTag.tag(1);
        ERROR_CODE = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
    }
    
    @Override
    public final void encode(final Object object, final Object encoderContext) {
        final ErrorEvent event = (ErrorEvent)object;
        final ObjectEncoderContext context = (ObjectEncoderContext)encoderContext;
        throw null;
    }
    
    private ErrorEventEncoder() {
    }
}
