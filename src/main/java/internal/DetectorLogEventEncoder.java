/*
 * Describes how a DetectorLogEvent maps onto protobuf fields for the Firebase encoders library.
 * The static block builds one FieldDescriptor per field, each with an AtProtobuf tag. The single
 * shared INSTANCE implements ObjectEncoder and uses those constants on every call to encode, which
 * receives the event and an ObjectEncoderContext as plain Objects and casts them.
 */
package internal;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class DetectorLogEventEncoder implements ObjectEncoder {
    static final DetectorLogEventEncoder INSTANCE = new DetectorLogEventEncoder();
    private static final FieldDescriptor ERROR_CODE;
    private static final FieldDescriptor IMAGE_INFO;
    private static final FieldDescriptor IS_COLD_CALL;
    private static final FieldDescriptor DETECTOR_OPTIONS;

    private DetectorLogEventEncoder() {
    }

    static {
        // Tags run 1 to 4 as errorCode, isColdCall, imageInfo, detectorOptions, which is not the
        // field declaration order. The tag, not the Java name or position, identifies each field
        // in the encoded bytes, so renumbering breaks data already encoded.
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

    @Override
    public final void encode(Object value, Object ctx) {
        DetectorLogEvent event = (DetectorLogEvent) value;
        ObjectEncoderContext context = (ObjectEncoderContext) ctx;
        throw null;
    }
}
