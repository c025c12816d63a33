/*
 * Singleton Firebase ObjectEncoder for FixedInferenceEvent values. Its static initializer builds
 * three protobuf field descriptors: inferenceCommonLogEvent with tag 1, options with tag 2 and
 * imageInfo with tag 3. The descriptors sit in private static fields, and callers reach the
 * encoder only through INSTANCE.
 */
package o;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class FixedSpec implements ObjectEncoder {
    /**
     * This is the sole instance, created first in the static block because the constructor is
     * private.
     */
    static final FixedSpec INSTANCE;
    private static final FieldDescriptor IMAGE_INFO_DESCRIPTOR;
    private static final FieldDescriptor OPTIONS_DESCRIPTOR;
    private static final FieldDescriptor INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR;

    @Override
    public final void encode(Object obj, Object obj2) {
        // The casts run before the throw, so passing any other type fails with ClassCastException
        // instead.
        FixedInferenceEvent fixedInferenceEvent = (FixedInferenceEvent) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) obj2;
        // Encoding is not implemented for this type; always throws.
        throw null;
    }

    private FixedSpec() {
    }

    static {
        FixedSpec fixedSpec = new FixedSpec();
        INSTANCE = fixedSpec;
        // Field descriptors, each tagged with its field number.
        FieldDescriptor.Builder inferenceBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf inferenceTag = new AtProtobuf();
        // Tags follow declaration order, 1, 2 and 3. They must not repeat within the message,
        // since the wire format identifies fields by tag.
        inferenceTag.tag(1);
        INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR = inferenceBuilder.withProperty(inferenceTag.build()).build();
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        AtProtobuf optionsTag = new AtProtobuf();
        optionsTag.tag(2);
        OPTIONS_DESCRIPTOR = optionsBuilder.withProperty(optionsTag.build()).build();
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        AtProtobuf imageInfoTag = new AtProtobuf();
        imageInfoTag.tag(3);
        IMAGE_INFO_DESCRIPTOR = imageInfoBuilder.withProperty(imageInfoTag.build()).build();
    }
}
