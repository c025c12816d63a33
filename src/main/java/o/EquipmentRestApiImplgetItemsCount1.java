/*
 * Builds the field layout for encoding an AttachmentRestApiImplsubmitMultiPartData1 value with the
 * Firebase protobuf encoder. A static block maps errorCode, isColdCall, imageInfo and options to
 * protobuf numbers 1 to 4, stored in static finals that are used through the single INSTANCE.
 */
package o;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class EquipmentRestApiImplgetItemsCount1 implements ObjectEncoder {
    /**
     * Initialized before the static block because static initializers run in textual order; this
     * is harmless while the constructor touches no descriptor.
     */
    static final EquipmentRestApiImplgetItemsCount1 INSTANCE = new EquipmentRestApiImplgetItemsCount1();
    private static final FieldDescriptor ERROR_CODE_DESCRIPTOR;
    private static final FieldDescriptor IS_COLD_CALL_DESCRIPTOR;
    private static final FieldDescriptor IMAGE_INFO_DESCRIPTOR;
    private static final FieldDescriptor OPTIONS_DESCRIPTOR;

    @Override
    public final void encode(Object obj, Object context) {
        // Throws ClassCastException for a value of any other type.
        AttachmentRestApiImplsubmitMultiPartData1 value = (AttachmentRestApiImplsubmitMultiPartData1) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    private EquipmentRestApiImplgetItemsCount1() {
    }

    // One descriptor per encoded field, numbered in declaration order.
    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        // A separate AtProtobuf for each field keeps each number on its own descriptor.
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(1);
        ERROR_CODE_DESCRIPTOR = builder.withProperty(errorCodeTag.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("isColdCall");
        AtProtobuf isColdCallTag = new AtProtobuf();
        isColdCallTag.tag(2);
        IS_COLD_CALL_DESCRIPTOR = builder2.withProperty(isColdCallTag.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("imageInfo");
        AtProtobuf imageInfoTag = new AtProtobuf();
        imageInfoTag.tag(3);
        IMAGE_INFO_DESCRIPTOR = builder3.withProperty(imageInfoTag.build()).build();
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder("options");
        AtProtobuf optionsTag = new AtProtobuf();
        optionsTag.tag(4);
        // options ends the list at 4; the next field would be 5.
        OPTIONS_DESCRIPTOR = builder4.withProperty(optionsTag.build()).build();
    }
}
