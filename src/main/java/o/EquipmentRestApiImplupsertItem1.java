/*
 * Builds the field layout for encoding a BillToRestApiImplgetItemsCore1 value with the Firebase
 * protobuf encoder: errorCode is number 1, imageInfo 2 and isColdCall 3. The descriptors are held
 * in static finals used through the single INSTANCE.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;

final class EquipmentRestApiImplupsertItem1 implements ObjectEncoder {
    /**
     * Runs before the static block in textual order; the constructor needs no descriptor, so that
     * order is harmless.
     */
    static final EquipmentRestApiImplupsertItem1 INSTANCE = new EquipmentRestApiImplupsertItem1();
    private static final FieldDescriptor ERROR_CODE_DESCRIPTOR;
    private static final FieldDescriptor IMAGE_INFO_DESCRIPTOR;
    private static final FieldDescriptor IS_COLD_CALL_DESCRIPTOR;

    @Override
    public final void encode(Object obj, Object context) {
        // Any other value type fails with ClassCastException at this cast.
        BillToRestApiImplgetItemsCore1 value = (BillToRestApiImplgetItemsCore1) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    private EquipmentRestApiImplupsertItem1() {
    }

    // One descriptor per encoded field, numbered in declaration order.
    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(1);
        ERROR_CODE_DESCRIPTOR = builder.withProperty(errorCodeTag.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("imageInfo");
        AtProtobuf imageInfoTag = new AtProtobuf();
        // imageInfo takes 2 here, ahead of isColdCall, unlike the other encoders, so the numbers
        // are set per message.
        imageInfoTag.tag(2);
        IMAGE_INFO_DESCRIPTOR = builder2.withProperty(imageInfoTag.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("isColdCall");
        AtProtobuf isColdCallTag = new AtProtobuf();
        isColdCallTag.tag(3);
        IS_COLD_CALL_DESCRIPTOR = builder3.withProperty(isColdCallTag.build()).build();
    }
}
