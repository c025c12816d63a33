/*
 * Provides one shared ObjectEncoder for TimedErrorLog values with two protobuf field descriptors,
 * errorCode as field 1 and durationMs as field 2. Both are built once in the static initializer
 * from a named FieldDescriptor builder and an AtProtobuf tag. The private constructor keeps
 * INSTANCE as the only instance.
 */
package app;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class TimedErrorLogEncoder implements ObjectEncoder {
    static final TimedErrorLogEncoder INSTANCE = new TimedErrorLogEncoder();
    private static final FieldDescriptor ERROR_CODE;
    private static final FieldDescriptor DURATION_MS;

    // Field descriptors with their protobuf tags
    static {
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(1);
        ERROR_CODE = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
        // durationMs is tag 2 here and tag 3 in DetectorLoadLogEncoder, where detectorOptions
        // comes first.
        FieldDescriptor.Builder durationBuilder = FieldDescriptor.builder("durationMs");
        AtProtobuf durationTag = new AtProtobuf();
        durationTag.tag(2);
        DURATION_MS = durationBuilder.withProperty(durationTag.build())
                .build();
    }

    @Override
    public final void encode(Object value, Object context) {
        TimedErrorLog log = (TimedErrorLog) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    private TimedErrorLogEncoder() {
    }
}
