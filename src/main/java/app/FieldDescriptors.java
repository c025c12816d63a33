/*
 * Singleton ObjectEncoder that defines protobuf field descriptors for inferenceCommonLogEvent,
 * imageInfo and detectorOptions with tags 1, 2 and 3. All three are built once during class
 * loading, and the private constructor leaves INSTANCE as the only instance.
 */
package app;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class FieldDescriptors implements ObjectEncoder {
    static final FieldDescriptors INSTANCE = new FieldDescriptors();

    private static final FieldDescriptor fieldInferenceCommonLogEvent;

    private static final FieldDescriptor fieldImageInfo;

    private static final FieldDescriptor fieldDetectorOptions;

    @Override
    public void encode(Object value, Object value2) {
        KmmDataResponseError inferenceCommonLogEvent = (KmmDataResponseError) value;
        ObjectEncoderContext objectEncoderContext;
        objectEncoderContext = (ObjectEncoderContext) value2;
        throw null;
    }

    private FieldDescriptors() {
    }

    static {
        // Assigns each final FieldDescriptor exactly once. Each uses its own tag builder, so a tag
        // cannot carry over into the next field.
        final FieldDescriptor.Builder inferenceCommonLogEventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        {
            final AtProtobuf protobufBuilder = new AtProtobuf();
            // Tags must stay unique within this message and unchanged once data is encoded,
            // because the protobuf wire format identifies fields by tag number rather than by
            // name.
            protobufBuilder.tag(1);
            fieldInferenceCommonLogEvent = inferenceCommonLogEventBuilder.withProperty(protobufBuilder.build()).build();
        }

        // This builder is for imageInfo despite its variable name, and it receives tag 2.
        final FieldDescriptor.Builder attributesBuilder0 = FieldDescriptor.builder("imageInfo");
        {
            final AtProtobuf protobufBuilder = new AtProtobuf();
            protobufBuilder.tag(2);
            fieldImageInfo = attributesBuilder0.withProperty(protobufBuilder.build()).build();
        }

        // This builder is for detectorOptions with tag 3, so the next free tag for a new field
        // would be 4.
        final FieldDescriptor.Builder inferenceCommonLogEventBuilder1 = FieldDescriptor.builder("detectorOptions");
        {
            final AtProtobuf protobufBuilder = new AtProtobuf();
            protobufBuilder.tag(3);
            fieldDetectorOptions = inferenceCommonLogEventBuilder1.withProperty(protobufBuilder.build()).build();
        }
    }
}
