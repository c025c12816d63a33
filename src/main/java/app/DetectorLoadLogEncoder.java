/*
 * Provides one shared ObjectEncoder for DetectorLoadLog values with three protobuf field
 * descriptors: detectorOptions is field 1, errorCode is field 2 and durationMs is field 3. The
 * static initializer builds each descriptor once by attaching an AtProtobuf tag to a named
 * FieldDescriptor builder. The private constructor leaves INSTANCE as the only instance.
 */
package app;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class DetectorLoadLogEncoder implements ObjectEncoder {
    static final DetectorLoadLogEncoder INSTANCE = new DetectorLoadLogEncoder();
    private static final FieldDescriptor DETECTOR_OPTIONS;
    private static final FieldDescriptor ERROR_CODE;
    private static final FieldDescriptor DURATION_MS;

    // Field descriptors with their protobuf tags
    static {
        // The descriptor name is only a label. The tag set on AtProtobuf is the number used on the
        // wire, so it must not be reused for another field of this message.
        FieldDescriptor.Builder detectorOptionsBuilder = FieldDescriptor.builder("detectorOptions");
        AtProtobuf detectorOptionsTag = new AtProtobuf();
        detectorOptionsTag.tag(1);
        DETECTOR_OPTIONS = detectorOptionsBuilder.withProperty(detectorOptionsTag.build())
                .build();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(2);
        ERROR_CODE = errorCodeBuilder.withProperty(errorCodeTag.build())
                .build();
        FieldDescriptor.Builder durationBuilder = FieldDescriptor.builder("durationMs");
        AtProtobuf durationTag = new AtProtobuf();
        durationTag.tag(3);
        DURATION_MS = durationBuilder.withProperty(durationTag.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) {
        DetectorLoadLog log = (DetectorLoadLog) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    private DetectorLoadLogEncoder() {
    }
}
