/*
 * Provides one shared ObjectEncoder for InferenceImageLog values with two protobuf field
 * descriptors, inferenceCommonLogEvent as field 1 and imageInfo as field 2. Both are built once in
 * the static initializer from a named FieldDescriptor builder and an AtProtobuf tag. The private
 * constructor keeps INSTANCE as the only instance.
 */
package app;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class InferenceImageLogEncoder implements ObjectEncoder {
    static final InferenceImageLogEncoder INSTANCE = new InferenceImageLogEncoder();
    private static final FieldDescriptor INFERENCE_COMMON_LOG_EVENT;
    private static final FieldDescriptor IMAGE_INFO;

    // Field descriptors with their protobuf tags
    static {
        FieldDescriptor.Builder inferenceBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf inferenceTag = new AtProtobuf();
        inferenceTag.tag(1);
        INFERENCE_COMMON_LOG_EVENT = inferenceBuilder.withProperty(inferenceTag.build()).build();
        // imageInfo is tag 2 in this message but tag 3 in the contour and face detection encoders,
        // because each message numbers its own fields.
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        AtProtobuf imageInfoTag = new AtProtobuf();
        imageInfoTag.tag(2);
        IMAGE_INFO = imageInfoBuilder.withProperty(imageInfoTag.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) {
        InferenceImageLog log = (InferenceImageLog) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    private InferenceImageLogEncoder() {
    }
}
