/*
 * Builds the field layout for encoding a BuildingRestApi value with the Firebase protobuf encoder.
 * A static block maps the five names errorCode, isColdCall, inputsFormats, outputFormats and
 * options to protobuf numbers 1 to 5. The descriptors are kept in static finals and shared by
 * every use of the single INSTANCE. encode takes its value and context as plain Objects and casts
 * them.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;

final class EquipmentRestApiImplgetItemsCore1 implements ObjectEncoder {
    /**
     * Created before the static block, as static initializers run in textual order; the
     * constructor reads no descriptor, so nothing sees a null field.
     */
    static final EquipmentRestApiImplgetItemsCore1 INSTANCE = new EquipmentRestApiImplgetItemsCore1();
    private static final FieldDescriptor ERROR_CODE_DESCRIPTOR;
    private static final FieldDescriptor IS_COLD_CALL_DESCRIPTOR;
    private static final FieldDescriptor INPUTS_FORMATS_DESCRIPTOR;
    private static final FieldDescriptor OUTPUT_FORMATS_DESCRIPTOR;
    private static final FieldDescriptor OPTIONS_DESCRIPTOR;

    @Override
    public final void encode(Object obj, Object context) {
        // Any value that is not a BuildingRestApi throws ClassCastException here.
        BuildingRestApi value = (BuildingRestApi) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    private EquipmentRestApiImplgetItemsCore1() {
    }

    // One descriptor per encoded field, numbered in declaration order.
    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        // Each field gets its own AtProtobuf, so a number set for one field cannot carry
        // over to another.
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(1);
        ERROR_CODE_DESCRIPTOR = builder.withProperty(errorCodeTag.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("isColdCall");
        AtProtobuf isColdCallTag = new AtProtobuf();
        isColdCallTag.tag(2);
        // isColdCall is 2 here but 3 in the barcode encoder, so each message keeps its own
        // numbering.
        IS_COLD_CALL_DESCRIPTOR = builder2.withProperty(isColdCallTag.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("inputsFormats");
        AtProtobuf inputsFormatsTag = new AtProtobuf();
        inputsFormatsTag.tag(3);
        INPUTS_FORMATS_DESCRIPTOR = builder3.withProperty(inputsFormatsTag.build()).build();
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder("outputFormats");
        AtProtobuf outputFormatsTag = new AtProtobuf();
        outputFormatsTag.tag(4);
        OUTPUT_FORMATS_DESCRIPTOR = builder4.withProperty(outputFormatsTag.build()).build();
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder("options");
        AtProtobuf optionsTag = new AtProtobuf();
        optionsTag.tag(5);
        // The highest number is 5; a new field would take 6.
        OPTIONS_DESCRIPTOR = builder5.withProperty(optionsTag.build()).build();
    }
}
