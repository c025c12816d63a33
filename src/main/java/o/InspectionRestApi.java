/*
 * A singleton Firebase ObjectEncoder that holds six protobuf FieldDescriptors, from errorCode to
 * nonContourDetectedFaces, each built with an AtProtobuf tag. The static block creates the
 * instance and every descriptor when the class loads. encode casts its value to
 * BuildingCountsRestApi and its context to ObjectEncoderContext, then throws, so no descriptor is
 * written through it.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;

final class InspectionRestApi implements ObjectEncoder {
    static final InspectionRestApi INSTANCE;

    // Always fails with a NullPointerException.
    @Override
    public final void encode(Object value, Object context) {
        // A value of any other type fails here with ClassCastException instead of reaching the
        // throw.
        BuildingCountsRestApi api = (BuildingCountsRestApi) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    static {
        // Each FieldDescriptor gets its own tag, numbered 1 to 6 in the order built here. The field
        // declarations below may follow this block, because it only assigns them and never reads
        // them.
        INSTANCE = new InspectionRestApi();
        FieldDescriptor.Builder errorCode = FieldDescriptor.builder("errorCode");
        // AtProtobuf works as a builder: tag sets the protobuf field number, build returns the
        // annotation, and withProperty attaches it to the descriptor.
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(1);
        // The descriptor pairs the name errorCode with tag 1; isColdCall gets 2 in the same way.
        ERROR_CODE = errorCode.withProperty(errorCodeTag.build()).build();
        FieldDescriptor.Builder isColdCall = FieldDescriptor.builder("isColdCall");
        AtProtobuf isColdCallTag = new AtProtobuf();
        isColdCallTag.tag(2);
        IS_COLD_CALL = isColdCall.withProperty(isColdCallTag.build()).build();
        FieldDescriptor.Builder imageInfo = FieldDescriptor.builder("imageInfo");
        AtProtobuf imageInfoTag = new AtProtobuf();
        imageInfoTag.tag(3);
        IMAGE_INFO = imageInfo.withProperty(imageInfoTag.build()).build();
        FieldDescriptor.Builder detectorOptions = FieldDescriptor.builder("detectorOptions");
        AtProtobuf detectorOptionsTag = new AtProtobuf();
        detectorOptionsTag.tag(4);
        DETECTOR_OPTIONS = detectorOptions.withProperty(detectorOptionsTag.build()).build();
        FieldDescriptor.Builder contourDetectedFaces = FieldDescriptor.builder("contourDetectedFaces");
        AtProtobuf contourDetectedFacesTag = new AtProtobuf();
        contourDetectedFacesTag.tag(5);
        CONTOUR_DETECTED_FACES = contourDetectedFaces.withProperty(contourDetectedFacesTag.build()).build();
        FieldDescriptor.Builder nonContourDetectedFaces = FieldDescriptor.builder("nonContourDetectedFaces");
        AtProtobuf nonContourDetectedFacesTag = new AtProtobuf();
        nonContourDetectedFacesTag.tag(6);
        NON_CONTOUR_DETECTED_FACES = nonContourDetectedFaces.withProperty(nonContourDetectedFacesTag.build()).build();
    }

    /**
     * The constructor is private, so INSTANCE is the only instance.
     */
    private InspectionRestApi() {
    }

    private static final FieldDescriptor CONTOUR_DETECTED_FACES;
    private static final FieldDescriptor DETECTOR_OPTIONS;
    private static final FieldDescriptor ERROR_CODE;

    private static final FieldDescriptor IMAGE_INFO;

    private static final FieldDescriptor IS_COLD_CALL;
    private static final FieldDescriptor NON_CONTOUR_DETECTED_FACES;
}
