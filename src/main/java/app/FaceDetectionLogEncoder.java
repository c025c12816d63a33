/*
 * Provides one shared ObjectEncoder for FaceDetectionLog values with four protobuf field
 * descriptors: inferenceCommonLogEvent is 1, detectorOptions is 2, imageInfo is 3 and
 * detectedFaces is 4. The static initializer builds each one once by attaching an AtProtobuf tag
 * to a FieldDescriptor builder named after the field. The private constructor keeps INSTANCE as
 * the only instance.
 */
package app;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class FaceDetectionLogEncoder implements ObjectEncoder {
    static final FaceDetectionLogEncoder INSTANCE = new FaceDetectionLogEncoder();
    private static final FieldDescriptor INFERENCE_COMMON_LOG_EVENT;
    private static final FieldDescriptor DETECTOR_OPTIONS;
    private static final FieldDescriptor IMAGE_INFO;
    private static final FieldDescriptor DETECTED_FACES;

    // Field descriptors with their protobuf tags
    static {
        FieldDescriptor.Builder inferenceBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf inferenceTag = new AtProtobuf();
        inferenceTag.tag(1);
        INFERENCE_COMMON_LOG_EVENT = inferenceBuilder.withProperty(inferenceTag.build())
                .build();
        // detectorOptions is tag 2 here, while ContourDetectionLogEncoder gives it tag 4. Tags
        // belong to one message, so they cannot be copied between encoders.
        FieldDescriptor.Builder detectorOptionsBuilder = FieldDescriptor.builder("detectorOptions");
        AtProtobuf detectorOptionsTag = new AtProtobuf();
        detectorOptionsTag.tag(2);
        DETECTOR_OPTIONS = detectorOptionsBuilder.withProperty(detectorOptionsTag.build()).build();
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        AtProtobuf imageInfoTag = new AtProtobuf();
        imageInfoTag.tag(3);
        IMAGE_INFO = imageInfoBuilder.withProperty(imageInfoTag.build()).build();
        // detectedFaces takes the last tag, 4. A new field would need an unused number such as 5.
        FieldDescriptor.Builder detectedFacesBuilder = FieldDescriptor.builder("detectedFaces");
        AtProtobuf detectedFacesTag = new AtProtobuf();
        detectedFacesTag.tag(4);
        DETECTED_FACES = detectedFacesBuilder.withProperty(detectedFacesTag.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) {
        FaceDetectionLog log = (FaceDetectionLog) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    private FaceDetectionLogEncoder() {
    }
}
