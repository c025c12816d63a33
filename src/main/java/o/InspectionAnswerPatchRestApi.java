/*
 * Firebase encoders ObjectEncoder for BuildingCountsRestApiImpl values, used through the single
 * INSTANCE. Its static block builds four FieldDescriptors named errorCode, isColdCall, imageInfo
 * and detectorOptions, each carrying an AtProtobuf property with tags 1 to 4 in that order. encode
 * receives the value and an ObjectEncoderContext.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;

final class InspectionAnswerPatchRestApi implements ObjectEncoder {
    private static final FieldDescriptor ERROR_CODE;
    /**
     * Created during class initialization before the static block assigns the descriptors, which
     * are still null then, so the constructor must not read them.
     */
    static final InspectionAnswerPatchRestApi INSTANCE = new InspectionAnswerPatchRestApi();
    private static final FieldDescriptor DETECTOR_OPTIONS;
    private static final FieldDescriptor IMAGE_INFO;
    private static final FieldDescriptor IS_COLD_CALL;

    @Override
    public final void encode(Object countsApi, Object motionSpec) {
        // The arguments must be BuildingCountsRestApiImpl and ObjectEncoderContext, or the casts
        // throw first.
        BuildingCountsRestApiImpl impl = (BuildingCountsRestApiImpl) countsApi;
        ObjectEncoderContext spec = (ObjectEncoderContext) motionSpec;
        throw null;
    }
    /**
     * Private so INSTANCE stays the only encoder of this class.
     */
    private InspectionAnswerPatchRestApi() {
    }

    static {
        // Tags are protobuf field numbers: each must stay unique within the message and unchanged
        // so data already encoded still reads the same.
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(1);
        ERROR_CODE = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
        FieldDescriptor.Builder coldCallBuilder = FieldDescriptor.builder("isColdCall");
        AtProtobuf coldCallTag = new AtProtobuf();
        coldCallTag.tag(2);
        IS_COLD_CALL = coldCallBuilder.withProperty(coldCallTag.build()).build();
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
