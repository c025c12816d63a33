/*
 * Protobuf object encoder, used through a single shared instance, that describes one field named
 * "detectionType" with tag 1 for DetectionTypeEvent values.
 */
package app;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class DetectionTypeCodec implements ObjectEncoder {
    static final DetectionTypeCodec INSTANCE = new DetectionTypeCodec();
    private static final FieldDescriptor DESCRIPTOR;

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("detectionType");
        AtProtobuf tagBuilder = new AtProtobuf();
        tagBuilder.tag(1);
        // Built once at class load and shared by every encode call.
        DESCRIPTOR = builder.withProperty(tagBuilder.build()).build();
    }

    private DetectionTypeCodec() {
    }

    @Override
    public final void encode(Object value, Object target) {
        // Callers must pass a DetectionTypeEvent and an ObjectEncoderContext; any other type fails
        // the cast with ClassCastException.
        DetectionTypeEvent event = (DetectionTypeEvent) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }
}
