/*
 * A single proto ObjectEncoder for Hashing messages. Its static block builds six field
 * descriptors, landmarkMode through minFaceSize, with protobuf tags 1 to 6 in declaration order.
 * encode takes the message and writer as plain Objects and casts them.
 */
package o;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class HashingFieldHandler implements ObjectEncoder {
    /**
     * This is the only instance. The private constructor stops any others from being made, so
     * callers register INSTANCE.
     */
    static final HashingFieldHandler INSTANCE = new HashingFieldHandler();
    private static final FieldDescriptor LANDMARK_MODE;
    private static final FieldDescriptor CLASSIFICATION_MODE;
    private static final FieldDescriptor PERFORMANCE_MODE;
    private static final FieldDescriptor CONTOUR_MODE;
    private static final FieldDescriptor IS_TRACKING_ENABLED;
    private static final FieldDescriptor MIN_FACE_SIZE;

    static {
        // Each field gets its own AtProtobuf. The tag is set on it, then build() turns it into the
        // descriptor's property.
        AtProtobuf landmarkModeTag = new AtProtobuf();
        landmarkModeTag.tag(1);
        LANDMARK_MODE = FieldDescriptor.builder("landmarkMode").withProperty(landmarkModeTag.build()).build();
        AtProtobuf classificationModeTag = new AtProtobuf();
        classificationModeTag.tag(2);
        CLASSIFICATION_MODE = FieldDescriptor.builder("classificationMode").withProperty(classificationModeTag.build()).build();
        AtProtobuf performanceModeTag = new AtProtobuf();
        performanceModeTag.tag(3);
        PERFORMANCE_MODE = FieldDescriptor.builder("performanceMode").withProperty(performanceModeTag.build()).build();
        AtProtobuf contourModeTag = new AtProtobuf();
        contourModeTag.tag(4);
        CONTOUR_MODE = FieldDescriptor.builder("contourMode").withProperty(contourModeTag.build()).build();
        AtProtobuf isTrackingEnabledTag = new AtProtobuf();
        isTrackingEnabledTag.tag(5);
        IS_TRACKING_ENABLED = FieldDescriptor.builder("isTrackingEnabled").withProperty(isTrackingEnabledTag.build()).build();
        AtProtobuf minFaceSizeTag = new AtProtobuf();
        minFaceSizeTag.tag(6);
        MIN_FACE_SIZE = FieldDescriptor.builder("minFaceSize").withProperty(minFaceSizeTag.build()).build();
    }

    private HashingFieldHandler() {
    }

    @Override
    public void encode(Object message, Object writer) {
        // These casts throw ClassCastException when given another message type or a
        // non-ObjectEncoderContext writer. That happens before the throw below is reached.
        Hashing hashing = (Hashing) message;
        ObjectEncoderContext fieldWriter = (ObjectEncoderContext) writer;
        // Always throws a NullPointerException.
        throw null;
    }
}
