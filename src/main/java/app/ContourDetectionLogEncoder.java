/*
 * Holds one shared ObjectEncoder for ContourDetectionLog values and the six protobuf field
 * descriptors that belong to that message. The static initializer builds every descriptor the same
 * way: it starts a FieldDescriptor builder named after the field, attaches an AtProtobuf property
 * carrying a tag from 1 to 6, and then builds it. The private constructor leaves INSTANCE as the
 * only instance, so callers reuse that one object.
 */
package app;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ContourDetectionLogEncoder implements ObjectEncoder {
    /**
     * Java runs static initializers in order, so this is built before the static block below; the
     * descriptor fields are still null at this point, which does not matter because the
     * constructor reads none of them.
     */
    static final ContourDetectionLogEncoder INSTANCE = new ContourDetectionLogEncoder();
    private static final FieldDescriptor INFERENCE_COMMON_LOG_EVENT;
    private static final FieldDescriptor OPTIONS;
    private static final FieldDescriptor IMAGE_INFO;
    private static final FieldDescriptor DETECTOR_OPTIONS;
    private static final FieldDescriptor CONTOUR_DETECTED_FACES;
    private static final FieldDescriptor NON_CONTOUR_DETECTED_FACES;

    // Field descriptors with their protobuf tags
    static {
        // Each tag is the protobuf field number. tag(1) puts inferenceCommonLogEvent on the wire
        // as field 1, so the numbers must stay unique within this message and must not change once
        // data has been encoded.
        FieldDescriptor.Builder inferenceBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf inferenceTag = new AtProtobuf();
        inferenceTag.tag(1);
        INFERENCE_COMMON_LOG_EVENT = inferenceBuilder.withProperty(inferenceTag.build())
                .build();
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        AtProtobuf optionsTag = new AtProtobuf();
        optionsTag.tag(2);
        OPTIONS = optionsBuilder.withProperty(optionsTag.build()).build();
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        AtProtobuf imageInfoTag = new AtProtobuf();
        imageInfoTag.tag(3);
        IMAGE_INFO = imageInfoBuilder.withProperty(imageInfoTag.build()).build();
        FieldDescriptor.Builder detectorOptionsBuilder = FieldDescriptor.builder("detectorOptions");
        AtProtobuf detectorOptionsTag = new AtProtobuf();
        detectorOptionsTag.tag(4);
        DETECTOR_OPTIONS = detectorOptionsBuilder.withProperty(detectorOptionsTag.build())
                .build();
        FieldDescriptor.Builder contourFacesBuilder = FieldDescriptor.builder("contourDetectedFaces");
        AtProtobuf contourFacesTag = new AtProtobuf();
        contourFacesTag.tag(5);
        CONTOUR_DETECTED_FACES = contourFacesBuilder.withProperty(contourFacesTag.build())
                .build();
        // This is the sixth and last descriptor. The tags run from 1 to 6 in declaration order
        // with no gaps.
        FieldDescriptor.Builder nonContourFacesBuilder = FieldDescriptor.builder("nonContourDetectedFaces");
        AtProtobuf nonContourFacesTag = new AtProtobuf();
        nonContourFacesTag.tag(6);
        NON_CONTOUR_DETECTED_FACES = nonContourFacesBuilder.withProperty(nonContourFacesTag.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) {
        ContourDetectionLog log = (ContourDetectionLog) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    private ContourDetectionLogEncoder() {
    }
}
