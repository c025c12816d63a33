/*
 * Firebase object encoder singleton whose static block builds three field descriptors, mapping
 * inferenceCommonLogEvent, options and imageInfo to protobuf tags 1, 2 and 3 in that order. encode
 * casts its arguments to a SpaceFloorReprCompanion and an ObjectEncoderContext.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;

final class PartNumberAnnotations implements ObjectEncoder {
    /**
     * Single shared instance; the private constructor keeps other code from creating more.
     */
    static final PartNumberAnnotations INSTANCE = new PartNumberAnnotations();
    private static final FieldDescriptor IMAGE_INFO_DESCRIPTOR;
    private static final FieldDescriptor OPTIONS_DESCRIPTOR;
    private static final FieldDescriptor INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR;

    private PartNumberAnnotations() {
    }

    static {
        // Each descriptor pairs a field name with an AtProtobuf tag. The tag numbers become the
        // protobuf field numbers on the wire, so changing one breaks reading of data encoded
        // before.
        FieldDescriptor.Builder inferenceBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf inferenceTag = new AtProtobuf();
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

    @Override
    public final void encode(Object obj, Object obj2) {
        SpaceFloorReprCompanion spaceFloorReprCompanion = (SpaceFloorReprCompanion) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) obj2;
        // Always throws a NullPointerException.
        throw null;
    }
}
