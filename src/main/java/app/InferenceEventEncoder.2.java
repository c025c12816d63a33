/*
 * Supplies Firebase object-encoder field metadata for inference events. Three field descriptors,
 * for the common log event, image info and recognizer options, are each built once in the static
 * initializer with an AtProtobuf annotation giving its protobuf tag. INSTANCE is the single shared
 * encoder, and the private constructor keeps other code from creating more.
 */
package app;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class InferenceEventEncoder implements ObjectEncoder {
    static final InferenceEventEncoder INSTANCE = new InferenceEventEncoder();
    private static final FieldDescriptor inferenceCommonLogEvent;
    private static final FieldDescriptor imageInfo;
    private static final FieldDescriptor recognizerOptions;

    @Override
    public final void encode(Object value, Object out) {
        InferenceEvent inferenceInfo = (InferenceEvent) value;
        ObjectEncoderContext context = (ObjectEncoderContext) out;
        throw null;
    }

    static {
        // Each descriptor pairs a field name with its tag, 1, 2 and 3 in order; changing a tag
        // changes the protobuf field number used on the wire.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf annotationBuilder = new AtProtobuf();
        annotationBuilder.tag(1);
        inferenceCommonLogEvent = builder.withProperty(annotationBuilder.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("imageInfo");
        AtProtobuf annotationBuilder2 = new AtProtobuf();
        annotationBuilder2.tag(2);
        imageInfo = builder2.withProperty(annotationBuilder2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("recognizerOptions");
        AtProtobuf annotationBuilder3 = new AtProtobuf();
        annotationBuilder3.tag(3);
        recognizerOptions = builder3.withProperty(annotationBuilder3.build()).build();
    }

    private InferenceEventEncoder() {
    }
}
