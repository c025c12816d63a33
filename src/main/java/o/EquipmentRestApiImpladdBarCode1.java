/*
 * Builds the field layout for encoding a BillToRestApi value with the Firebase protobuf encoder. A
 * static block gives the seven names errorCode, hasResult, isColdCall, imageInfo, options,
 * detectedBarcodeFormats and detectedBarcodeValueTypes the protobuf numbers 1 to 7, and stores
 * them in static finals. Callers reach the encoder through the single INSTANCE. encode gets its
 * value and context as plain Objects and casts them.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;

final class EquipmentRestApiImpladdBarCode1 implements ObjectEncoder {
    /**
     * Initialized ahead of the static block, since static initializers run top to bottom; the
     * private constructor uses no descriptor, so this order is harmless.
     */
    static final EquipmentRestApiImpladdBarCode1 INSTANCE = new EquipmentRestApiImpladdBarCode1();
    private static final FieldDescriptor ERROR_CODE_DESCRIPTOR;
    private static final FieldDescriptor HAS_RESULT_DESCRIPTOR;
    private static final FieldDescriptor IS_COLD_CALL_DESCRIPTOR;
    private static final FieldDescriptor IMAGE_INFO_DESCRIPTOR;
    private static final FieldDescriptor OPTIONS_DESCRIPTOR;
    private static final FieldDescriptor DETECTED_BARCODE_FORMATS_DESCRIPTOR;
    private static final FieldDescriptor DETECTED_BARCODE_VALUE_TYPES_DESCRIPTOR;

    @Override
    public final void encode(Object obj, Object context) {
        // Anything that is not a BillToRestApi raises ClassCastException at this cast.
        BillToRestApi value = (BillToRestApi) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    /**
     * Private so that no second instance can exist; the class keeps no per-instance fields.
     */
    private EquipmentRestApiImpladdBarCode1() {
    }

    // One descriptor per encoded field, numbered in declaration order.
    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        // A fresh AtProtobuf is built for each field so that numbers are never shared
        // between descriptors.
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(1);
        // The descriptor keeps the name errorCode together with the Protobuf annotation for number
        // 1.
        ERROR_CODE_DESCRIPTOR = builder.withProperty(errorCodeTag.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("hasResult");
        AtProtobuf hasResultTag = new AtProtobuf();
        hasResultTag.tag(2);
        HAS_RESULT_DESCRIPTOR = builder2.withProperty(hasResultTag.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("isColdCall");
        AtProtobuf isColdCallTag = new AtProtobuf();
        isColdCallTag.tag(3);
        IS_COLD_CALL_DESCRIPTOR = builder3.withProperty(isColdCallTag.build()).build();
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder("imageInfo");
        AtProtobuf imageInfoTag = new AtProtobuf();
        imageInfoTag.tag(4);
        // imageInfo is number 4 here, while the other encoders in this package give the same name
        // 3 or 2, so each message has its own numbering.
        IMAGE_INFO_DESCRIPTOR = builder4.withProperty(imageInfoTag.build()).build();
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder("options");
        AtProtobuf optionsTag = new AtProtobuf();
        optionsTag.tag(5);
        OPTIONS_DESCRIPTOR = builder5.withProperty(optionsTag.build()).build();
        FieldDescriptor.Builder builder6 = FieldDescriptor.builder("detectedBarcodeFormats");
        AtProtobuf detectedBarcodeFormatsTag = new AtProtobuf();
        detectedBarcodeFormatsTag.tag(6);
        DETECTED_BARCODE_FORMATS_DESCRIPTOR = builder6.withProperty(detectedBarcodeFormatsTag.build()).build();
        FieldDescriptor.Builder builder7 = FieldDescriptor.builder("detectedBarcodeValueTypes");
        AtProtobuf detectedBarcodeValueTypesTag = new AtProtobuf();
        detectedBarcodeValueTypesTag.tag(7);
        // The highest number in use is 7; an appended field would take 8.
        DETECTED_BARCODE_VALUE_TYPES_DESCRIPTOR = builder7.withProperty(detectedBarcodeValueTypesTag.build()).build();
    }
}
