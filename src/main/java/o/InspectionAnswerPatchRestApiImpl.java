/*
 * Firebase encoders ObjectEncoder for CommentRestApiImplWhenMappings values, reached through the
 * single INSTANCE. A static block builds four FieldDescriptors, errorCode, isColdCall, imageInfo
 * and detectorOptions, tagged 1 to 4 through AtProtobuf properties. encode receives the value and
 * an ObjectEncoderContext.
 */
package o;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class InspectionAnswerPatchRestApiImpl implements ObjectEncoder {
    private static final FieldDescriptor COLD_CALL;
    private static final FieldDescriptor IMAGE_INFO;
    private static final FieldDescriptor DETECTOR_OPTIONS;
    private static final FieldDescriptor ERROR_CODE;
    /**
     * Its initializer runs before the static block below, so all four descriptors are still null
     * while the constructor runs.
     */
    static final InspectionAnswerPatchRestApiImpl INSTANCE = new InspectionAnswerPatchRestApiImpl();

    @Override
    public final void encode(Object mappingsValue, Object motionSpec) {
        // The arguments must be CommentRestApiImplWhenMappings and ObjectEncoderContext, or the
        // casts throw first.
        CommentRestApiImplWhenMappings mappings = (CommentRestApiImplWhenMappings) mappingsValue;
        ObjectEncoderContext spec = (ObjectEncoderContext) motionSpec;
        throw null;
    }
    /**
     * Private so no encoder other than INSTANCE can exist.
     */
    private InspectionAnswerPatchRestApiImpl() {
    }

    static {
        // The tag numbers become the protobuf field numbers, so reusing or renumbering one would
        // change how encoded fields are matched.
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(1);
        ERROR_CODE = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
        FieldDescriptor.Builder coldCallBuilder = FieldDescriptor.builder("isColdCall");
        AtProtobuf coldCallTag = new AtProtobuf();
        coldCallTag.tag(2);
        COLD_CALL = coldCallBuilder.withProperty(coldCallTag.build()).build();
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        AtProtobuf imageInfoTag = new AtProtobuf();
        imageInfoTag.tag(3);
        IMAGE_INFO = imageInfoBuilder.withProperty(imageInfoTag.build()).build();
        FieldDescriptor.Builder detectorOptionsBuilder = FieldDescriptor.builder("detectorOptions");
        AtProtobuf detectorOptionsTag = new AtProtobuf();
        detectorOptionsTag.tag(4);
        DETECTOR_OPTIONS = detectorOptionsBuilder.withProperty(detectorOptionsTag.build()).build();
    }
}
