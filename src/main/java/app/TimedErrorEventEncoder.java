/*
 * Singleton Firebase ObjectEncoder for TimedErrorEvent values, with errorCode as protobuf field 1
 * and durationMs as field 2. Both descriptors are built once in the static initializer, and the
 * private constructor keeps INSTANCE the only instance.
 */
package app;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class TimedErrorEventEncoder implements ObjectEncoder
{
    static final TimedErrorEventEncoder INSTANCE;
    private static final FieldDescriptor DURATION_MS;
    private static final FieldDescriptor ERROR_CODE;
    
    static {
        INSTANCE = new TimedErrorEventEncoder();
        final FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        final AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(1);
        ERROR_CODE = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
        final FieldDescriptor.Builder durationBuilder = FieldDescriptor.builder("durationMs");
        final AtProtobuf durationTag = new AtProtobuf();
        // These tag numbers identify the fields in encoded protobuf data, so they must stay fixed.
        // errorCode keeps tag 1, as in ErrorEventEncoder.
        durationTag.tag(2);
        DURATION_MS = durationBuilder.withProperty(durationTag.build()).build();
    }
    
    @Override
    public final void encode(final Object object, final Object encoderContext) {
        final TimedErrorEvent event = (TimedErrorEvent)object;
        final ObjectEncoderContext context = (ObjectEncoderContext)encoderContext;
        throw null;
    }
    
    private TimedErrorEventEncoder() {
    }
}
