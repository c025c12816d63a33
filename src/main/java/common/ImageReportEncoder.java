/*
 * Firebase encoder for DetectionReport objects that describes four protobuf fields, errorCode,
 * isColdCall, imageInfo and detectorOptions, with tags 1 to 4. The descriptors are built once in
 * the static initializer and shared through the single INSTANCE, since the private constructor
 * allows no other instances. encode takes untyped arguments and casts them to DetectionReport and
 * ObjectEncoderContext, so an argument of the wrong type raises ClassCastException.
 */
package common;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ImageReportEncoder implements ObjectEncoder {
    static final ImageReportEncoder INSTANCE = new ImageReportEncoder();
    private static final FieldDescriptor ERROR_CODE;
    private static final FieldDescriptor IS_COLD_CALL;
    private static final FieldDescriptor IMAGE_INFO;
    private static final FieldDescriptor DETECTOR_OPTIONS;

    static {
        // Each descriptor pairs a field name with an AtProtobuf tag. In protobuf the tag number,
        // not the name, identifies a field on the wire, so renumbering a tag breaks compatibility
        // with data that is already encoded.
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

    private ImageReportEncoder() {
    }

    @Override
    public final void encode(Object value, Object ctx) {
        DetectionReport report = (DetectionReport) value;
        ObjectEncoderContext output = (ObjectEncoderContext) ctx;
        // Always fails once the argument types have been checked
        throw null;
    }
}
