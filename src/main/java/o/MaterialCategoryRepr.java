/*
 * Provides one shared ObjectEncoder for DetectionEvent values, used with the Firebase encoders
 * library. The static block builds four field descriptors, each pairing a field name with a
 * protobuf tag: errorCode 1, isColdCall 2, imageInfo 3, detectorOptions 4. encode casts its two
 * arguments to DetectionEvent and ObjectEncoderContext.
 */
package o;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class MaterialCategoryRepr implements ObjectEncoder {
    /**
     * Only instance; the private constructor stops other code from creating more.
     */
    static final MaterialCategoryRepr INSTANCE = new MaterialCategoryRepr();
    private static final FieldDescriptor ERROR_CODE;
    private static final FieldDescriptor IS_COLD_CALL;
    private static final FieldDescriptor IMAGE_INFO;
    private static final FieldDescriptor DETECTOR_OPTIONS;

    static {
        // Tag numbers set the field numbers on the wire; changing one breaks readers that expect
        // the current numbering.
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(1);
        ERROR_CODE = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
        FieldDescriptor.Builder isColdCallBuilder = FieldDescriptor.builder("isColdCall");
        AtProtobuf isColdCallTag = new AtProtobuf();
        isColdCallTag.tag(2);
        IS_COLD_CALL = isColdCallBuilder.withProperty(isColdCallTag.build()).build();
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        AtProtobuf imageInfoTag = new AtProtobuf();
        imageInfoTag.tag(3);
        IMAGE_INFO = imageInfoBuilder.withProperty(imageInfoTag.build()).build();
        FieldDescriptor.Builder detectorOptionsBuilder = FieldDescriptor.builder("detectorOptions");
        AtProtobuf detectorOptionsTag = new AtProtobuf();
        detectorOptionsTag.tag(4);
        DETECTOR_OPTIONS = detectorOptionsBuilder.withProperty(detectorOptionsTag.build()).build();
    }

    private MaterialCategoryRepr() {
    }

    @Override
    public final void encode(Object value, Object context) {
        // A value that is not a DetectionEvent throws ClassCastException here.
        DetectionEvent event = (DetectionEvent) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Always fails after the casts
        throw null;
    }
}
