/*
 * Provides one shared ObjectEncoder for LaborReprserializer values, used with the Firebase
 * encoders library. The static block builds four protobuf field descriptors: errorCode with tag 1,
 * isColdCall 2, imageInfo 3 and detectorOptions 4, the same names and tags that
 * MaterialCategoryRepr uses. encode casts its arguments to LaborReprserializer and
 * ObjectEncoderContext.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;

final class MaterialCategoryReprCompanion implements ObjectEncoder {
    /**
     * Only instance; the private constructor keeps other code from creating more.
     */
    static final MaterialCategoryReprCompanion INSTANCE = new MaterialCategoryReprCompanion();
    private static final FieldDescriptor ERROR_CODE;
    private static final FieldDescriptor IS_COLD_CALL;
    private static final FieldDescriptor IMAGE_INFO;
    private static final FieldDescriptor DETECTOR_OPTIONS;

    static {
        // Each tag number sets that field's number on the wire, so it must stay stable for readers
        // of the encoded data.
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

    private MaterialCategoryReprCompanion() {
    }

    @Override
    public final void encode(Object value, Object context) {
        // A value of any other type throws ClassCastException at this cast.
        LaborReprserializer event = (LaborReprserializer) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Always fails after the casts
        throw null;
    }
}
